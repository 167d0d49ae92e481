package cn.velteto.housekeeper.ui.task

import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import app.res.ClickUtils
import app.ui.dialog.OptionsDialog
import cn.velteto.housekeeper.R
import cn.velteto.housekeeper.data.TokenStorage
import cn.velteto.housekeeper.data.source.UserInfoPreferenceManager
import cn.velteto.housekeeper.testing.AppTest
import cn.velteto.housekeeper.ui.main.MainActivity
import cn.velteto.housekeeper.ui.task.tab.TabServiceFragment
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The task board and a task card's action menu, reached as a user reaches them. */

fun fragments(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

fun serviceTab(main: FragmentActivity) =
    fragments(main.supportFragmentManager).filterIsInstance<TabServiceFragment>().first { it.view != null }

/** Starts the main screen on the board of the given provider (the one the user picked last) and closes the update notice. */
fun AppTest.openBoard(providerId: String? = null): MainActivity {
    providerId?.let { UserInfoPreferenceManager.setProviderId(app, TokenStorage.profile!!.username!!, it) }
    val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    waitUntil(what = "task cards") {
        fragments(main.supportFragmentManager).any { it is TabServiceFragment && it.view != null && it.binding.taskList.childCount > 0 }
    }
    latestDialog()?.takeIf { it.isShowing }?.dismiss()
    return main
}

fun AppTest.cards(main: FragmentActivity): Sequence<View> = serviceTab(main).binding.taskList.let { list -> (0 until (list.adapter?.itemCount ?: 0)).asSequence().mapNotNull { rowAt(list, it) } }

/** The card that shows this text, once the board shows it (the board reloads its cards on the way back to it). */
fun AppTest.card(main: FragmentActivity, text: String): View =
    waitFor("card $text") { cards(main).firstOrNull { card -> visibleTexts(card).any { it.contains(text) } } }

/** Taps a card as a user does, not within the card's 800 ms guard against double taps. */
fun AppTest.tap(main: FragmentActivity, cardText: String) {
    card(main, cardText).let { ClickUtils.setLastClickTime(it, 0L); it.performClick() }
}

/** Taps the card showing the text and picks the action from the menu it opens. */
fun AppTest.act(main: FragmentActivity, cardText: String, action: String) {
    tap(main, cardText)
    pick(main, "permit_dialog", action)
}

/** Picks an entry of the options dialog shown under the tag. */
fun AppTest.pick(main: FragmentActivity, tag: String, option: String) {
    waitUntil(what = "options $tag") { fragments(main.supportFragmentManager).any { it.tag == tag && (it as OptionsDialog).dialog?.isShowing == true } }
    val dialog = fragments(main.supportFragmentManager).last { it.tag == tag } as OptionsDialog
    val list = dialog.dialog!!.findViewById<RecyclerView>(R.id.recycler_view)!!
    val items = (0 until list.adapter!!.itemCount).map { (list.adapter as OptionsDialog.OptionAdapter).getItem(it) }
    val index = items.indexOf(option)
    check(index >= 0) { "no option $option in $items" }
    list.scrollToPosition(index)
    list.measure(View.MeasureSpec.makeMeasureSpec(list.width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(list.height, View.MeasureSpec.EXACTLY))
    list.layout(list.left, list.top, list.right, list.bottom)
    list.findViewHolderForAdapterPosition(index)!!.itemView.performClick()
    shadowOf(Looper.getMainLooper()).idle()
}

/** The menu a card opens, as the user sees its entries. */
fun AppTest.menuOf(main: FragmentActivity, cardText: String): List<String> {
    tap(main, cardText)
    waitUntil(what = "card menu") { fragments(main.supportFragmentManager).any { it.tag == "permit_dialog" && (it as OptionsDialog).dialog?.isShowing == true } }
    val dialog = fragments(main.supportFragmentManager).last { it.tag == "permit_dialog" } as OptionsDialog
    val adapter = dialog.dialog!!.findViewById<RecyclerView>(R.id.recycler_view)!!.adapter as OptionsDialog.OptionAdapter
    return adapter.data.toList().also { dialog.dismiss() }
}

fun AppTest.screen(main: FragmentActivity): Fragment = currentFragment(main)

/** A visit started (and checked) the way the app's own calls do it, for actions that come after the start. */
fun startVisit(id: String, checked: Boolean = false) = kotlinx.coroutines.runBlocking {
    val api = cn.velteto.housekeeper.data.retrofit.HttpManager.instance.api
    check(api.startService(cn.velteto.housekeeper.data.params.StartTaskParam(id, "39.9310,116.4170")).isSuccessful())
    if (checked) check(api.uploadCheck(id).isSuccessful())
}

/** A small image in the app's files, last changed at the given time. */
fun AppTest.photoFile(modified: Long = System.currentTimeMillis()): java.io.File =
    java.io.File(app.filesDir, "photo-${System.nanoTime()}.png").also { file ->
        file.outputStream().use {
            android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it)
        }
        file.setLastModified(modified)
    }

/**
 * Picks a photo for the slot as the gallery hands one back (after the camera/gallery choice when the slot asks
 * for it): the file comes back as the answer to the intent the slot started, which is returned.
 */
fun AppTest.pickPhoto(activity: android.app.Activity, slot: View, chooser: Boolean = true, file: java.io.File = photoFile()): android.content.Intent {
    shadowOf(app).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
    slot.performClick()
    shadowOf(Looper.getMainLooper()).idle()
    if (chooser) {
        (latestDialog() as androidx.appcompat.app.AlertDialog).listView.performItemClick(null, 1, 1L)
        shadowOf(Looper.getMainLooper()).idle()
    }
    val request = shadowOf(activity).nextStartedActivityForResult
    shadowOf(activity).receiveResult(request.intent, android.app.Activity.RESULT_OK, android.content.Intent().setData(android.net.Uri.fromFile(file)))
    shadowOf(Looper.getMainLooper()).idle()
    return request.intent
}
