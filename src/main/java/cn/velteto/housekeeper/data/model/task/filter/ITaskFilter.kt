/*
 * Declares the contract every task filter implements: take a task list and return the subset that
 * matches.
 */
package cn.velteto.housekeeper.data.model.task.filter

import cn.velteto.housekeeper.data.model.Task

/**
 * 任务卡片的筛选分类器
 */
interface ITaskFilter {
    fun doFilter(originData: List<Task>):List<Task>
}
