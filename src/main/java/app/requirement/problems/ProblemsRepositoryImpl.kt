/*
 * Implements the empty ProblemsRepository and adds no members of its own.
 */
package app.requirement.problems

import cn.velteto.housekeeper.data.retrofit.HttpManager

class ProblemsRepositoryImpl(httpManager: HttpManager) : ProblemsRepository {

}
