package cn.velteto.housekeeper.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

import app.util.AppUtils
import app.util.LocationLog
import app.util.TaskTimeChecker

import cn.velteto.housekeeper.service.LiveService
import cn.velteto.housekeeper.utils.Logger

class TimeTickReceiver : BroadcastReceiver() {

    companion object {

        /**
         * TIME_TICK arrives once a minute and only to receivers registered in code. Each call adds
         * another instance, so two calls mean two deliveries per tick.
         */
        fun register(context: Context) {
            val intentFilter = IntentFilter()
            intentFilter.addAction(Intent.ACTION_TIME_TICK)

            val receiver = TimeTickReceiver()
            context.registerReceiver(receiver, intentFilter)
        }
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        context ?: return
        // The service is restarted only in daytime while a task is running.
        if (TaskTimeChecker.isDaytime() && TaskTimeChecker.isTaskRunning(context)) {
            if (intent?.action == Intent.ACTION_TIME_TICK) {  //频率：60 秒
                try {
                    // This acts only in the main app process, so other processes never start
                    // LiveService.
                    if (AppUtils.getProcessName(context)?.equals("cn.velteto.housekeeper") == true) { //判断包名
                        if (!AppUtils.isServiceRunning("cn.velteto.housekeeper.service.LiveService")) {  //判断 LiveService 是否存活
                            Logger.log("time_tick", "killed")
                            val intentService = Intent(context, LiveService::class.java)
                            context.startService(intentService)
                            LocationLog.writeLog(context, "Broadcast start Service")
                        } else {
                            LocationLog.writeLog(context, "ServiceSurvive")
                        }
                    }
                } catch (e: Exception) {
                    LocationLog.writeLog(context, "start LiveService failed: $e")
                }
            }
        }
    }
}
