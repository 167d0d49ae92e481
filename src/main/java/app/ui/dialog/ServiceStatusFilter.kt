/*
 * Gives OptionsDialog two fixed service-status options: served and not served.
 */
package app.ui.dialog

class ServiceStatusFilter : OptionsDialog() {
  override var options: List<String> = listOf("已服务", "未服务")
}
