/*
 * Turns an inflated layout's root view into the typed binding object for that layout, for 219
 * layouts of the app, and answers the reverse lookups that the data binding runtime asks for.
 * getDataBinder first maps the Android resource id to a local number from 1 to 219 through
 * layoutIds and requires a tag on the root view. It then picks one of five bindLayouts methods by
 * blocks of 50, where a case compares the tag with the expected "layout/<name>_0" string and
 * constructs the binding. getLayoutId goes the other way, from such a tag string back to the
 * resource id through InnerLayoutIdLookup, and convertBrIdToString names variable ids through
 * InnerBrLookup. All tables are filled once in static initializers, and collectDependencies names
 * two further mappers that the runtime can consult alongside this one.
 */
package cn.velteto.housekeeper;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.ActCustomerBinding;
import app.databinding.ActivityAppointCreateBinding;
import app.databinding.ActivityComplainBindingImpl;
import app.databinding.ActivityCustomerTagBinding;
import app.databinding.ActivityExtraFileBindingImpl;
import app.databinding.FragmentAddRequirementBindingImpl;
import app.databinding.AddThingsApplyBinding;
import app.databinding.AddressEditBindingImpl;
import app.databinding.ArrangeFragmentBinding;
import app.databinding.AuntTaskBinding;
import app.databinding.FragmentAuntViewBindingImpl;
import app.databinding.BuyRecordBindingImpl;
import app.databinding.CheckCardBinding;
import app.databinding.CommonEditDialogBinding;
import app.databinding.ComplainAndLateBinding;
import app.databinding.ComplainFormBinding;
import app.databinding.ComplainManagerBinding;
import app.databinding.CreateCustomerBinding;
import app.databinding.CustomerListBindingImpl;
import app.databinding.FragmentCustomerProcessBindingImpl;
import app.databinding.CustomerSignBinding;
import app.databinding.DialogConfirmBinding;
import app.databinding.DialogParentOrderNoBindingImpl;
import app.databinding.DialogWorkSearchBindingImpl;
import app.databinding.DispatchAppointBinding;
import app.databinding.ItemServerTimeBindingImpl;
import app.databinding.EditAddressBinding;
import app.databinding.EditDialogBinding;
import app.databinding.FragmentEditEventBindingImpl;
import app.databinding.EditLeaveBinding;
import app.databinding.EditOrCreateThingsBinding;
import app.databinding.EditOutRecordBinding;
import app.databinding.EventRecordBinding;
import app.databinding.FamilyDetailBinding;
import app.databinding.FilterBinding;
import app.databinding.FragmentFollowBindingImpl;
import app.databinding.FragmentAppointSearchUserBinding;
import app.databinding.FragmentDeliveryBinding;
import app.databinding.FragmentIntegralBindingImpl;
import app.databinding.LateBinding;
import app.databinding.FragmentLeaveManageBindingImpl;
import app.databinding.MapPageBinding;
import app.databinding.LoginBinding;
import app.databinding.FragmentLoginWithCodeBindingImpl;
import app.databinding.MapBinding;
import app.databinding.MapLineBinding;
import app.databinding.MapTaskBinding;
import app.databinding.MyCustomerBindingImpl;
import app.databinding.FragmentOnlienListBindingImpl;
import app.databinding.OrderDetailBinding;
import app.databinding.OrderListBinding;
import app.databinding.FragmentOrderManagerBindingImpl;
import app.databinding.OutRecordBinding;
import app.databinding.FragmentProblemsBindingImpl;
import app.databinding.ProfileBinding;
import app.databinding.ProfileManagerBinding;
import app.databinding.RelativeOrderBinding;
import app.databinding.RenovateBinding;
import app.databinding.ReportFormBinding;
import app.databinding.RequirementBinding;
import app.databinding.RequirementDetailBindingImpl;
import app.databinding.RestLayoutBinding;
import app.databinding.MapViewBinding;
import app.databinding.FragmentSearchGoodsBindingImpl;
import app.databinding.FragmentSelectProviderBindingImpl;
import app.databinding.ServiceCardClaimBinding;
import app.databinding.FragmentServiceTimeManageBindingImpl;
import app.databinding.SettingBinding;
import app.databinding.ToolbarPagerBinding;
import app.databinding.StatisticsBinding;
import app.databinding.TaskBinding;
import app.databinding.TaskListBinding;
import app.databinding.FragmentTaskBindingImpl;
import app.databinding.TaskDetailBinding;
import app.databinding.ThingsApplyLayoutBinding;
import app.databinding.ThingsBinding;
import app.databinding.TodayBoardBinding;
import app.databinding.FragmentTodayCallbackBindingImpl;
import app.databinding.ToDoBinding;
import app.databinding.FragmentVideoBindingImpl;
import app.databinding.VideoEditBinding;
import app.databinding.RecyclerButtonBinding;
import app.databinding.PlayerBinding;
import app.databinding.TitleBarBinding;
import app.databinding.RecyclerToolbarBinding;
import app.databinding.WorkProcessBinding;
import app.databinding.WorkerDetailBinding;
import app.databinding.WorkerSearchLayoutBinding;
import app.databinding.DialogGenerageComplainBindingImpl;
import app.databinding.GroupBuyDetailBinding;
import app.databinding.HealthCodeDialogBinding;
import app.databinding.FragmentHealthCodeManagerBindingImpl;
import app.databinding.CustomerDetailBinding;
import app.databinding.ActCustomerBinding;
import app.databinding.ItemAddThingsApplyBindingImpl;
import app.databinding.AppointCustomerItemBinding;
import app.databinding.ItemAppointCreateCheckboxBindingImpl;
import app.databinding.ItemAppointCreateEditBindingImpl;
import app.databinding.CustomerInputBinding;
import app.databinding.ItemAppointCreateLocationBindingImpl;
import app.databinding.AddPhotoBinding;
import app.databinding.CustomerItemBinding;
import app.databinding.AppointCustomerBinding;
import app.databinding.ItemAppointCreateSpinnerBindingImpl;
import app.databinding.LinearLayoutBinding;
import app.databinding.ItemAppointCreateTimeBindingImpl;
import app.databinding.ItemAppointOrderBindingImpl;
import app.databinding.AppointRecordItemBinding;
import app.databinding.ServiceRecordItemBinding;
import app.databinding.AppointRecordBinding;
import app.databinding.UserAccountBinding;
import app.databinding.ItemAppointSearchUserHeaderBindingImpl;
import app.databinding.TaskItemBinding;
import app.databinding.WorkerSearchItemBinding;
import app.databinding.TaskItemBindingImpl;
import app.databinding.GarneVexBinding;
import app.databinding.ItemBuyRecordBindingImpl;
import app.databinding.NameNumberItemBinding;
import app.databinding.AppointOptionBinding;
import app.databinding.CustomerOptionBinding;
import app.databinding.CheckOptionBinding;
import app.databinding.WorkerCommentItemBinding;
import app.databinding.LabeledEditBinding;
import app.databinding.LabelEditBinding;
import app.databinding.LabelTextBinding;
import app.databinding.ItemCommonTextBindingImpl;
import app.databinding.KeyValueItemBinding;
import app.databinding.ComplainItemBindingImpl;
import app.databinding.PunishItemBinding;
import app.databinding.ItemComplainManagerHeaderBindingImpl;
import app.databinding.ItemCreateAppointAddressBindingImpl;
import app.databinding.ItemCreateAppointCheckboxBindingImpl;
import app.databinding.ItemCreateAppointDatetimeBindingImpl;
import app.databinding.AppointCreateItemBinding;
import app.databinding.LinearContainerBinding;
import app.databinding.AppointCreateBinding;
import app.databinding.ItemCreateAppointMultieditBindingImpl;
import app.databinding.ItemCreateAppointRadioBindingImpl;
import app.databinding.ItemCreateAppointSingleDateBindingImpl;
import app.databinding.AppointComponentBinding;
import app.databinding.ProcessItemBindingImpl;
import app.databinding.CustomerProcessBinding;
import app.databinding.ItemCustomerTagBindingImpl;
import app.databinding.AppointAddressBinding;
import app.databinding.EventRecordItemBinding;
import app.databinding.ItemEventHeaderBindingImpl;
import app.databinding.FilterItemBinding;
import app.databinding.DividerBinding;
import app.databinding.ItemFilterSearchBindingImpl;
import app.databinding.ItemFilterTitleBindingImpl;
import app.databinding.AppointFollowItemBinding;
import app.databinding.TaskGoodsBinding;
import app.databinding.ToDoGoodsBinding;
import app.databinding.GroupBuyItemBindingImpl;
import app.databinding.CertificateItemBinding;
import app.databinding.ItemLateBindingImpl;
import app.databinding.LeaveLayoutBinding;
import app.databinding.MyCustomerItemBinding;
import app.databinding.CustomerInfoBinding;
import app.databinding.OnlineItemBinding;
import app.databinding.OrderSimpleItemBinding;
import app.databinding.OrderManagerItemBinding;
import app.databinding.ItemOrderManagerHeaderBindingImpl;
import app.databinding.ItemOutRecordBindingImpl;
import app.databinding.ItemOutRecordHeaderBindingImpl;
import app.databinding.ListBinding;
import app.databinding.WhiteListItemBindingImpl;
import app.databinding.PoiItemBinding;
import app.databinding.ItemPoiSearchBindingImpl;
import app.databinding.ProblemItemBinding;
import app.databinding.ItemPunishBindingImpl;
import app.databinding.ItemRadioBindingImpl;
import app.databinding.TodoOrderItemBinding;
import app.databinding.RenovateItemBinding;
import app.databinding.ActivityEventBinding;
import app.databinding.ItemReqDetailHeaderBindingImpl;
import app.databinding.ItemRequireHeaderBindingImpl;
import app.databinding.RequirementItemBinding;
import app.databinding.DateTextBinding;
import app.databinding.RestLeaveItemBindingImpl;
import app.databinding.TextItemBinding;
import app.databinding.FilterSearchBinding;
import app.databinding.GoodsDetailBinding;
import app.databinding.SearchGoodsBinding;
import app.databinding.AddressSelectItemBinding;
import app.databinding.ItemSelectAddressBindingImpl;
import app.databinding.CardClaimItemBinding;
import app.databinding.ItemServiceTimeManageHeaderBindingImpl;
import app.databinding.ItemSettingBindingImpl;
import app.databinding.ItemStatisticsBindingImpl;
import app.databinding.ItemTaskBindingImpl;
import app.databinding.ItemThingsApplyBindingImpl;
import app.databinding.ThingsItemBinding;
import app.databinding.TodoItemBinding;
import app.databinding.TodayCallbackItemBinding;
import app.databinding.TrainVideoItemBinding;
import app.databinding.ItemVideoListBindingImpl;
import app.databinding.ItemWorkerInfoBindingImpl;
import app.databinding.WorkerItemBinding;
import app.databinding.ItemWorkerSearchHeaderBindingImpl;
import app.databinding.ActivityLoginWithCodeBindingImpl;
import app.databinding.LogisticsBinding;
import app.databinding.MainBindingImpl;
import app.databinding.MaxHeightRecyclerBinding;
import app.databinding.RecyclerContainerBinding;
import app.databinding.PoiSearchBindingImpl;
import app.databinding.PushTitleBinding;
import app.databinding.QrCodeDialogBinding;
import app.databinding.RemarkDialogBinding;
import app.databinding.SearchUserBindingImpl;
import app.databinding.SelectAddressBinding;
import app.databinding.TitleEditRecyclerBindingImpl;
import app.databinding.ToolbarBinding;
import app.databinding.ToolbarViewPagerBinding;
import app.databinding.UpdateServiceRateBinding;
import app.databinding.PreviewBinding;
import app.databinding.LabelBinding;
import app.databinding.WarehouseDialogBinding;
import app.databinding.WarehouseFormBinding;
import app.databinding.WorkerUpdateBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The class keeps three parallel tables that have to agree: the LAYOUT_ constants with layoutIds,
 * the case blocks in the bindLayouts methods, and the tag strings in InnerLayoutIdLookup. A layout
 * that is present in layoutIds but has no case makes getDataBinder return null. A case whose
 * literal differs from the tag actually set on the root view throws instead of binding. Adding or
 * removing a layout therefore touches all three places, and also the block boundaries that
 * getDataBinder uses for dispatch.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local numbers run from 1 to 219 with no gaps, in alphabetical order of the layout file
   * names, so activity_ layouts come first and view_ layouts come last. Zero is never used as a
   * layout number. SparseIntArray.get returns 0 for a missing key, and getDataBinder reads 0 as
   * "not a layout of this mapper". Inserting a layout renumbers every constant after it, which can
   * move layouts across the blocks of 50 that choose a bindLayouts method.
   */
  private static final int LAYOUT_ACTIVITYLOGINWITHCODE = 1;
  private static final int LAYOUT_ACTIVITYMAIN = 2;
  private static final int LAYOUT_ACTIVITYSHOWIMAGES = 3;
  private static final int LAYOUT_ACTIVITYWEBVIEW = 4;
  private static final int LAYOUT_DIALOGADDLOGISTICS = 5;
  private static final int LAYOUT_DIALOGADDTHINGSAPPLY = 6;
  private static final int LAYOUT_DIALOGALTERSTATUS = 7;
  private static final int LAYOUT_DIALOGAPPROVETHINGSAPPLY = 8;
  private static final int LAYOUT_DIALOGBINDWECHAT = 9;
  private static final int LAYOUT_DIALOGCARDCLAIM = 10;
  private static final int LAYOUT_DIALOGCOMMONEDIT = 11;
  private static final int LAYOUT_DIALOGCOMMONSEARCHSELECT = 12;
  private static final int LAYOUT_DIALOGCREATECUSTOMER = 13;
  private static final int LAYOUT_DIALOGDISPATCHAPPOINT = 14;
  private static final int LAYOUT_DIALOGDRYCLEAN = 15;
  private static final int LAYOUT_DIALOGEDITAPPLYTHINGS = 16;
  private static final int LAYOUT_DIALOGEDITSELECT = 17;
  private static final int LAYOUT_DIALOGGENERAGECOMPLAIN = 18;
  private static final int LAYOUT_DIALOGGROUPBUYPUSH = 19;
  private static final int LAYOUT_DIALOGHEALTHCODE = 20;
  private static final int LAYOUT_DIALOGLINKPARENTORDER = 21;
  private static final int LAYOUT_DIALOGOPTIONMENU = 22;
  private static final int LAYOUT_DIALOGSELECTADDRESS = 23;
  private static final int LAYOUT_DIALOGTODAYCALLBACKFILTER = 24;
  private static final int LAYOUT_DIALOGTODOFILTER = 25;
  private static final int LAYOUT_DIALOGTRANSFER = 26;
  private static final int LAYOUT_DIALOGUPDATESERVICERATE = 27;
  private static final int LAYOUT_DIALOGWORKERSEARCH = 28;
  private static final int LAYOUT_DRAWERTASK = 29;
  private static final int LAYOUT_FRAGMENTACTCUSTOMER = 30;
  private static final int LAYOUT_FRAGMENTADDREQUIREMENT = 31;
  private static final int LAYOUT_FRAGMENTADDTHINGSAPPLY = 32;
  private static final int LAYOUT_FRAGMENTAPPOINTCREATE = 33;
  private static final int LAYOUT_FRAGMENTAPPOINTSEARCHUSER = 34;
  private static final int LAYOUT_FRAGMENTARRANGETASK = 35;
  private static final int LAYOUT_FRAGMENTAUNTTASK = 36;
  private static final int LAYOUT_FRAGMENTAUNTVIEW = 37;
  private static final int LAYOUT_FRAGMENTBUYRECORD = 38;
  private static final int LAYOUT_FRAGMENTCHECKCARD = 39;
  private static final int LAYOUT_FRAGMENTCOMPLAIN = 40;
  private static final int LAYOUT_FRAGMENTCOMPLAINANDLATE = 41;
  private static final int LAYOUT_FRAGMENTCOMPLAINMANAGER = 42;
  private static final int LAYOUT_FRAGMENTCREATEORUPDATEWORKER = 43;
  private static final int LAYOUT_FRAGMENTCUSTOMERPROCESS = 44;
  private static final int LAYOUT_FRAGMENTCUSTOMERSIGN = 45;
  private static final int LAYOUT_FRAGMENTCUSTOMERTAG = 46;
  private static final int LAYOUT_FRAGMENTDELIVERY = 47;
  private static final int LAYOUT_FRAGMENTEDITADDRESS = 48;
  private static final int LAYOUT_FRAGMENTEDITEVENT = 49;
  /**
   * LAYOUT_FRAGMENTEDITLEAVE is 50, the last number served by bindLayouts1To50. (50 - 1) / 50 is 0
   * in integer division, so it still lands in the first block.
   */
  private static final int LAYOUT_FRAGMENTEDITLEAVE = 50;
  /**
   * 51 opens the second block. (51 - 1) / 50 is 1, so fragment_edit_or_create_things is routed to
   * bindLayouts51To100, and its case must live there and not in bindLayouts1To50.
   */
  private static final int LAYOUT_FRAGMENTEDITORCREATETHINGS = 51;
  private static final int LAYOUT_FRAGMENTEDITOUTRECORD = 52;
  private static final int LAYOUT_FRAGMENTEVENTRECORD = 53;
  private static final int LAYOUT_FRAGMENTEXTRAFILE = 54;
  private static final int LAYOUT_FRAGMENTFAIMLYINFO = 55;
  private static final int LAYOUT_FRAGMENTFILLADDRESS = 56;
  private static final int LAYOUT_FRAGMENTFOLLOW = 57;
  private static final int LAYOUT_FRAGMENTGROUPBUY = 58;
  private static final int LAYOUT_FRAGMENTHEALTHCODEMANAGER = 59;
  private static final int LAYOUT_FRAGMENTINTEGRAL = 60;
  private static final int LAYOUT_FRAGMENTLATE = 61;
  private static final int LAYOUT_FRAGMENTLEAVEMANAGE = 62;
  private static final int LAYOUT_FRAGMENTLOGROUTE = 63;
  private static final int LAYOUT_FRAGMENTLOGIN = 64;
  private static final int LAYOUT_FRAGMENTLOGINWITHCODE = 65;
  private static final int LAYOUT_FRAGMENTMAP = 66;
  private static final int LAYOUT_FRAGMENTMAPLINE = 67;
  private static final int LAYOUT_FRAGMENTMAPTASK = 68;
  private static final int LAYOUT_FRAGMENTMYCUSTOMER = 69;
  private static final int LAYOUT_FRAGMENTONLIENLIST = 70;
  private static final int LAYOUT_FRAGMENTORDERDETAIL = 71;
  private static final int LAYOUT_FRAGMENTORDERLIST = 72;
  private static final int LAYOUT_FRAGMENTORDERMANAGER = 73;
  private static final int LAYOUT_FRAGMENTOUTRECORD = 74;
  private static final int LAYOUT_FRAGMENTPROBLEMS = 75;
  private static final int LAYOUT_FRAGMENTPROFILE = 76;
  private static final int LAYOUT_FRAGMENTPROFILETEMP = 77;
  private static final int LAYOUT_FRAGMENTRELATIVEORDER = 78;
  private static final int LAYOUT_FRAGMENTRENOVATE = 79;
  private static final int LAYOUT_FRAGMENTREPORT = 80;
  private static final int LAYOUT_FRAGMENTREQUIREMENT = 81;
  private static final int LAYOUT_FRAGMENTREQUIREMENTDETAIL = 82;
  private static final int LAYOUT_FRAGMENTREST = 83;
  private static final int LAYOUT_FRAGMENTROUTEPLANNING = 84;
  private static final int LAYOUT_FRAGMENTSEARCHGOODS = 85;
  private static final int LAYOUT_FRAGMENTSELECTPROVIDER = 86;
  private static final int LAYOUT_FRAGMENTSERVICECARDCLAIM = 87;
  private static final int LAYOUT_FRAGMENTSERVICETIMEMANAGE = 88;
  private static final int LAYOUT_FRAGMENTSETTING = 89;
  private static final int LAYOUT_FRAGMENTSHOWIMAGE = 90;
  private static final int LAYOUT_FRAGMENTSTATISTICS = 91;
  private static final int LAYOUT_FRAGMENTTABGOODS = 92;
  private static final int LAYOUT_FRAGMENTTABSERVICE = 93;
  private static final int LAYOUT_FRAGMENTTASK = 94;
  private static final int LAYOUT_FRAGMENTTASKDETAIL = 95;
  private static final int LAYOUT_FRAGMENTTHINGS = 96;
  private static final int LAYOUT_FRAGMENTTHINGSAPPLY = 97;
  private static final int LAYOUT_FRAGMENTTODAYBOARD = 98;
  private static final int LAYOUT_FRAGMENTTODAYCALLBACK = 99;
  /**
   * 100 is the last number of the second block, because (100 - 1) / 50 truncates to 1.
   */
  private static final int LAYOUT_FRAGMENTTODONEW = 100;
  /**
   * 101, fragment_video, is the first number of bindLayouts101To150, because (101 - 1) / 50 is
   * exactly 2.
   */
  private static final int LAYOUT_FRAGMENTVIDEO = 101;
  private static final int LAYOUT_FRAGMENTVIDEOEDIT = 102;
  private static final int LAYOUT_FRAGMENTVIDEOLIST = 103;
  private static final int LAYOUT_FRAGMENTVIDEOPLAY = 104;
  private static final int LAYOUT_FRAGMENTWEBVIEW = 105;
  private static final int LAYOUT_FRAGMENTWHITELIST = 106;
  private static final int LAYOUT_FRAGMENTWORKPROCESS = 107;
  private static final int LAYOUT_FRAGMENTWORKERDETAIL = 108;
  private static final int LAYOUT_FRAGMENTWORKERSEARCH = 109;
  private static final int LAYOUT_ITEMACTCUSTOMER = 110;
  private static final int LAYOUT_ITEMACTCUSTOMERHEADER = 111;
  private static final int LAYOUT_ITEMADDTHINGSAPPLY = 112;
  private static final int LAYOUT_ITEMAPPOINTCREATEADDRESS = 113;
  private static final int LAYOUT_ITEMAPPOINTCREATECHECKBOX = 114;
  private static final int LAYOUT_ITEMAPPOINTCREATEEDIT = 115;
  private static final int LAYOUT_ITEMAPPOINTCREATEEDITMUTILINE = 116;
  private static final int LAYOUT_ITEMAPPOINTCREATELOCATION = 117;
  private static final int LAYOUT_ITEMAPPOINTCREATEPICTURE = 118;
  private static final int LAYOUT_ITEMAPPOINTCREATEPROVINCE = 119;
  private static final int LAYOUT_ITEMAPPOINTCREATERADIO = 120;
  private static final int LAYOUT_ITEMAPPOINTCREATESPINNER = 121;
  private static final int LAYOUT_ITEMAPPOINTCREATESUBMIT = 122;
  private static final int LAYOUT_ITEMAPPOINTCREATETIME = 123;
  private static final int LAYOUT_ITEMAPPOINTORDER = 124;
  private static final int LAYOUT_ITEMAPPOINTRECORD = 125;
  private static final int LAYOUT_ITEMAPPOINTRECORDBUTTON = 126;
  private static final int LAYOUT_ITEMAPPOINTRECORDMORE = 127;
  private static final int LAYOUT_ITEMAPPOINTSEARCHUSER = 128;
  private static final int LAYOUT_ITEMAPPOINTSEARCHUSERHEADER = 129;
  private static final int LAYOUT_ITEMARRANGETASK = 130;
  private static final int LAYOUT_ITEMAUNTCHOOSE = 131;
  private static final int LAYOUT_ITEMAUNTTASK = 132;
  private static final int LAYOUT_ITEMAUNTVIEW = 133;
  private static final int LAYOUT_ITEMBUYRECORD = 134;
  private static final int LAYOUT_ITEMCARDSTATISTICSTITLE = 135;
  private static final int LAYOUT_ITEMCHECKBOX = 136;
  private static final int LAYOUT_ITEMCHECKBOXWORKER = 137;
  private static final int LAYOUT_ITEMCHECKGROUP = 138;
  private static final int LAYOUT_ITEMCOMMENT = 139;
  private static final int LAYOUT_ITEMCOMMONEDIT = 140;
  private static final int LAYOUT_ITEMCOMMONEDITMULTILINE = 141;
  private static final int LAYOUT_ITEMCOMMONPOPWINDOW = 142;
  private static final int LAYOUT_ITEMCOMMONTEXT = 143;
  private static final int LAYOUT_ITEMCOMMONVIEW = 144;
  private static final int LAYOUT_ITEMCOMPLAIN = 145;
  private static final int LAYOUT_ITEMCOMPLAINMANAGER = 146;
  private static final int LAYOUT_ITEMCOMPLAINMANAGERHEADER = 147;
  private static final int LAYOUT_ITEMCREATEAPPOINTADDRESS = 148;
  private static final int LAYOUT_ITEMCREATEAPPOINTCHECKBOX = 149;
  /**
   * 150 closes the third block, because (150 - 1) / 50 truncates to 2.
   */
  private static final int LAYOUT_ITEMCREATEAPPOINTDATETIME = 150;
  /**
   * 151 starts bindLayouts151To200, with (151 - 1) / 50 equal to 3.
   */
  private static final int LAYOUT_ITEMCREATEAPPOINTEDIT = 151;
  private static final int LAYOUT_ITEMCREATEAPPOINTEMPTY = 152;
  private static final int LAYOUT_ITEMCREATEAPPOINTHEADER = 153;
  private static final int LAYOUT_ITEMCREATEAPPOINTMULTIEDIT = 154;
  private static final int LAYOUT_ITEMCREATEAPPOINTRADIO = 155;
  private static final int LAYOUT_ITEMCREATEAPPOINTSINGLEDATE = 156;
  private static final int LAYOUT_ITEMCREATEAPPOINTSINGLEDATETIME = 157;
  private static final int LAYOUT_ITEMCUSTOMERPROCESS = 158;
  private static final int LAYOUT_ITEMCUSTOMERPROCESSHEADER = 159;
  private static final int LAYOUT_ITEMCUSTOMERTAG = 160;
  private static final int LAYOUT_ITEMEDITADDRESS = 161;
  private static final int LAYOUT_ITEMEVENTDATA = 162;
  private static final int LAYOUT_ITEMEVENTHEADER = 163;
  private static final int LAYOUT_ITEMFILTERDATA = 164;
  private static final int LAYOUT_ITEMFILTERLINE = 165;
  private static final int LAYOUT_ITEMFILTERSEARCH = 166;
  private static final int LAYOUT_ITEMFILTERTITLE = 167;
  private static final int LAYOUT_ITEMFOLLOW = 168;
  private static final int LAYOUT_ITEMGOODSORDER = 169;
  private static final int LAYOUT_ITEMGOODSTODO = 170;
  private static final int LAYOUT_ITEMGROUPBUY = 171;
  private static final int LAYOUT_ITEMHEALTHCODEMANAGER = 172;
  private static final int LAYOUT_ITEMLATE = 173;
  private static final int LAYOUT_ITEMLEAVEMANAGE = 174;
  private static final int LAYOUT_ITEMMYCUSTOMER = 175;
  private static final int LAYOUT_ITEMMYCUSTOMERHEADER = 176;
  private static final int LAYOUT_ITEMONLINE = 177;
  private static final int LAYOUT_ITEMORDERLIST = 178;
  private static final int LAYOUT_ITEMORDERMANAGER = 179;
  private static final int LAYOUT_ITEMORDERMANAGERHEADER = 180;
  private static final int LAYOUT_ITEMOUTRECORD = 181;
  private static final int LAYOUT_ITEMOUTRECORDHEADER = 182;
  private static final int LAYOUT_ITEMPAGERSELECTPROVIDER = 183;
  private static final int LAYOUT_ITEMPERMISSIONSETTING = 184;
  private static final int LAYOUT_ITEMPOI = 185;
  private static final int LAYOUT_ITEMPOISEARCH = 186;
  private static final int LAYOUT_ITEMPROBLEMS = 187;
  private static final int LAYOUT_ITEMPUNISH = 188;
  private static final int LAYOUT_ITEMRADIO = 189;
  private static final int LAYOUT_ITEMRELATIVEORDER = 190;
  private static final int LAYOUT_ITEMRENOVATE = 191;
  private static final int LAYOUT_ITEMREQDETAIL = 192;
  private static final int LAYOUT_ITEMREQDETAILHEADER = 193;
  private static final int LAYOUT_ITEMREQUIREHEADER = 194;
  private static final int LAYOUT_ITEMREQUIREMENT = 195;
  private static final int LAYOUT_ITEMRESTDATE = 196;
  private static final int LAYOUT_ITEMRESTDETAIL = 197;
  private static final int LAYOUT_ITEMRESTLABEL = 198;
  private static final int LAYOUT_ITEMSEARCHCUSTOMER = 199;
  /**
   * 200 closes the fourth block, because (200 - 1) / 50 truncates to 3.
   */
  private static final int LAYOUT_ITEMSEARCHGOODS = 200;
  /**
   * 201 begins the final block. (201 - 1) / 50 is 4, which selects bindLayouts201To219.
   */
  private static final int LAYOUT_ITEMSEARCHGOODSHEADER = 201;
  private static final int LAYOUT_ITEMSELECTADDRESS = 202;
  private static final int LAYOUT_ITEMSELECTADDRESSADD = 203;
  private static final int LAYOUT_ITEMSERVICECARDCLAIM = 204;
  private static final int LAYOUT_ITEMSERVICETIMEMANAGEHEADER = 205;
  private static final int LAYOUT_ITEMSETTING = 206;
  private static final int LAYOUT_ITEMSTATISTICS = 207;
  private static final int LAYOUT_ITEMTASK = 208;
  private static final int LAYOUT_ITEMTHINGS = 209;
  private static final int LAYOUT_ITEMTODO = 210;
  private static final int LAYOUT_ITEMTODAYCALLBACK = 211;
  private static final int LAYOUT_ITEMVIDEO = 212;
  private static final int LAYOUT_ITEMVIDEOLIST = 213;
  private static final int LAYOUT_ITEMWORKERINFO = 214;
  private static final int LAYOUT_ITEMWORKERSEARCH = 215;
  private static final int LAYOUT_ITEMWORKERSEARCHHEADER = 216;
  private static final int LAYOUT_PAGEARRANGE = 217;
  private static final int LAYOUT_VIEWDATESWITCH = 218;
  /**
   * 219 is the highest number, and (219 - 1) / 50 is 4, so the last block is short and holds only
   * the 19 layouts numbered 201 through 219. The same count of 219 appears as the initial capacity
   * of layoutIds and of the tag map in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_VIEWPROFILE = 219;

  /**
   * Keys are the R.layout resource ids assigned at build time, and values are the local numbers
   * above. The initial capacity of 219 matches the number of puts in the static block below, so
   * the array is filled without growing. getDataBinder reads this array on every bind to decide
   * whether a resource id belongs to this mapper.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(219);

  static {
    // Runs once, when the class is initialised, so every lookup in getDataBinder sees the full
    // table. For example, R.layout.activity_login_with_code is stored against 1, and
    // R.layout.view_profile, put last, is stored against 219. The order of the puts does not
    // affect lookups, because SparseIntArray keeps its keys sorted by itself.
    layoutIds.put(R.layout.activity_login_with_code, LAYOUT_ACTIVITYLOGINWITHCODE);
    layoutIds.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    layoutIds.put(R.layout.activity_show_images, LAYOUT_ACTIVITYSHOWIMAGES);
    layoutIds.put(R.layout.activity_web_view, LAYOUT_ACTIVITYWEBVIEW);
    layoutIds.put(R.layout.dialog_add_logistics, LAYOUT_DIALOGADDLOGISTICS);
    layoutIds.put(R.layout.dialog_add_things_apply, LAYOUT_DIALOGADDTHINGSAPPLY);
    layoutIds.put(R.layout.dialog_alter_status, LAYOUT_DIALOGALTERSTATUS);
    layoutIds.put(R.layout.dialog_approve_things_apply, LAYOUT_DIALOGAPPROVETHINGSAPPLY);
    layoutIds.put(R.layout.dialog_bind_wechat, LAYOUT_DIALOGBINDWECHAT);
    layoutIds.put(R.layout.dialog_card_claim, LAYOUT_DIALOGCARDCLAIM);
    layoutIds.put(R.layout.dialog_common_edit, LAYOUT_DIALOGCOMMONEDIT);
    layoutIds.put(R.layout.dialog_common_search_select, LAYOUT_DIALOGCOMMONSEARCHSELECT);
    layoutIds.put(R.layout.dialog_create_customer, LAYOUT_DIALOGCREATECUSTOMER);
    layoutIds.put(R.layout.dialog_dispatch_appoint, LAYOUT_DIALOGDISPATCHAPPOINT);
    layoutIds.put(R.layout.dialog_dry_clean, LAYOUT_DIALOGDRYCLEAN);
    layoutIds.put(R.layout.dialog_edit_apply_things, LAYOUT_DIALOGEDITAPPLYTHINGS);
    layoutIds.put(R.layout.dialog_edit_select, LAYOUT_DIALOGEDITSELECT);
    layoutIds.put(R.layout.dialog_generage_complain, LAYOUT_DIALOGGENERAGECOMPLAIN);
    layoutIds.put(R.layout.dialog_group_buy_push, LAYOUT_DIALOGGROUPBUYPUSH);
    layoutIds.put(R.layout.dialog_health_code, LAYOUT_DIALOGHEALTHCODE);
    layoutIds.put(R.layout.dialog_link_parent_order, LAYOUT_DIALOGLINKPARENTORDER);
    layoutIds.put(R.layout.dialog_option_menu, LAYOUT_DIALOGOPTIONMENU);
    layoutIds.put(R.layout.dialog_select_address, LAYOUT_DIALOGSELECTADDRESS);
    layoutIds.put(R.layout.dialog_today_callback_filter, LAYOUT_DIALOGTODAYCALLBACKFILTER);
    layoutIds.put(R.layout.dialog_todo_filter, LAYOUT_DIALOGTODOFILTER);
    layoutIds.put(R.layout.dialog_transfer, LAYOUT_DIALOGTRANSFER);
    layoutIds.put(R.layout.dialog_update_service_rate, LAYOUT_DIALOGUPDATESERVICERATE);
    layoutIds.put(R.layout.dialog_worker_search, LAYOUT_DIALOGWORKERSEARCH);
    layoutIds.put(R.layout.drawer_task, LAYOUT_DRAWERTASK);
    layoutIds.put(R.layout.fragment_act_customer, LAYOUT_FRAGMENTACTCUSTOMER);
    layoutIds.put(R.layout.fragment_add_requirement, LAYOUT_FRAGMENTADDREQUIREMENT);
    layoutIds.put(R.layout.fragment_add_things_apply, LAYOUT_FRAGMENTADDTHINGSAPPLY);
    layoutIds.put(R.layout.fragment_appoint_create, LAYOUT_FRAGMENTAPPOINTCREATE);
    layoutIds.put(R.layout.fragment_appoint_search_user, LAYOUT_FRAGMENTAPPOINTSEARCHUSER);
    layoutIds.put(R.layout.fragment_arrange_task, LAYOUT_FRAGMENTARRANGETASK);
    layoutIds.put(R.layout.fragment_aunt_task, LAYOUT_FRAGMENTAUNTTASK);
    layoutIds.put(R.layout.fragment_aunt_view, LAYOUT_FRAGMENTAUNTVIEW);
    layoutIds.put(R.layout.fragment_buy_record, LAYOUT_FRAGMENTBUYRECORD);
    layoutIds.put(R.layout.fragment_check_card, LAYOUT_FRAGMENTCHECKCARD);
    layoutIds.put(R.layout.fragment_complain, LAYOUT_FRAGMENTCOMPLAIN);
    layoutIds.put(R.layout.fragment_complain_and_late, LAYOUT_FRAGMENTCOMPLAINANDLATE);
    layoutIds.put(R.layout.fragment_complain_manager, LAYOUT_FRAGMENTCOMPLAINMANAGER);
    layoutIds.put(R.layout.fragment_create_or_update_worker, LAYOUT_FRAGMENTCREATEORUPDATEWORKER);
    layoutIds.put(R.layout.fragment_customer_process, LAYOUT_FRAGMENTCUSTOMERPROCESS);
    layoutIds.put(R.layout.fragment_customer_sign, LAYOUT_FRAGMENTCUSTOMERSIGN);
    layoutIds.put(R.layout.fragment_customer_tag, LAYOUT_FRAGMENTCUSTOMERTAG);
    layoutIds.put(R.layout.fragment_delivery, LAYOUT_FRAGMENTDELIVERY);
    layoutIds.put(R.layout.fragment_edit_address, LAYOUT_FRAGMENTEDITADDRESS);
    layoutIds.put(R.layout.fragment_edit_event, LAYOUT_FRAGMENTEDITEVENT);
    layoutIds.put(R.layout.fragment_edit_leave, LAYOUT_FRAGMENTEDITLEAVE);
    layoutIds.put(R.layout.fragment_edit_or_create_things, LAYOUT_FRAGMENTEDITORCREATETHINGS);
    layoutIds.put(R.layout.fragment_edit_out_record, LAYOUT_FRAGMENTEDITOUTRECORD);
    layoutIds.put(R.layout.fragment_event_record, LAYOUT_FRAGMENTEVENTRECORD);
    layoutIds.put(R.layout.fragment_extra_file, LAYOUT_FRAGMENTEXTRAFILE);
    layoutIds.put(R.layout.fragment_faimly_info, LAYOUT_FRAGMENTFAIMLYINFO);
    layoutIds.put(R.layout.fragment_fill_address, LAYOUT_FRAGMENTFILLADDRESS);
    layoutIds.put(R.layout.fragment_follow, LAYOUT_FRAGMENTFOLLOW);
    layoutIds.put(R.layout.fragment_group_buy, LAYOUT_FRAGMENTGROUPBUY);
    layoutIds.put(R.layout.fragment_health_code_manager, LAYOUT_FRAGMENTHEALTHCODEMANAGER);
    layoutIds.put(R.layout.fragment_integral, LAYOUT_FRAGMENTINTEGRAL);
    layoutIds.put(R.layout.fragment_late, LAYOUT_FRAGMENTLATE);
    layoutIds.put(R.layout.fragment_leave_manage, LAYOUT_FRAGMENTLEAVEMANAGE);
    layoutIds.put(R.layout.fragment_log_route, LAYOUT_FRAGMENTLOGROUTE);
    layoutIds.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    layoutIds.put(R.layout.fragment_login_with_code, LAYOUT_FRAGMENTLOGINWITHCODE);
    layoutIds.put(R.layout.fragment_map, LAYOUT_FRAGMENTMAP);
    layoutIds.put(R.layout.fragment_map_line, LAYOUT_FRAGMENTMAPLINE);
    layoutIds.put(R.layout.fragment_map_task, LAYOUT_FRAGMENTMAPTASK);
    layoutIds.put(R.layout.fragment_my_customer, LAYOUT_FRAGMENTMYCUSTOMER);
    layoutIds.put(R.layout.fragment_onlien_list, LAYOUT_FRAGMENTONLIENLIST);
    layoutIds.put(R.layout.fragment_order_detail, LAYOUT_FRAGMENTORDERDETAIL);
    layoutIds.put(R.layout.fragment_order_list, LAYOUT_FRAGMENTORDERLIST);
    layoutIds.put(R.layout.fragment_order_manager, LAYOUT_FRAGMENTORDERMANAGER);
    layoutIds.put(R.layout.fragment_out_record, LAYOUT_FRAGMENTOUTRECORD);
    layoutIds.put(R.layout.fragment_problems, LAYOUT_FRAGMENTPROBLEMS);
    layoutIds.put(R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
    layoutIds.put(R.layout.fragment_profile_temp, LAYOUT_FRAGMENTPROFILETEMP);
    layoutIds.put(R.layout.fragment_relative_order, LAYOUT_FRAGMENTRELATIVEORDER);
    layoutIds.put(R.layout.fragment_renovate, LAYOUT_FRAGMENTRENOVATE);
    layoutIds.put(R.layout.fragment_report, LAYOUT_FRAGMENTREPORT);
    layoutIds.put(R.layout.fragment_requirement, LAYOUT_FRAGMENTREQUIREMENT);
    layoutIds.put(R.layout.fragment_requirement_detail, LAYOUT_FRAGMENTREQUIREMENTDETAIL);
    layoutIds.put(R.layout.fragment_rest, LAYOUT_FRAGMENTREST);
    layoutIds.put(R.layout.fragment_route_planning, LAYOUT_FRAGMENTROUTEPLANNING);
    layoutIds.put(R.layout.fragment_search_goods, LAYOUT_FRAGMENTSEARCHGOODS);
    layoutIds.put(R.layout.fragment_select_provider, LAYOUT_FRAGMENTSELECTPROVIDER);
    layoutIds.put(R.layout.fragment_service_card_claim, LAYOUT_FRAGMENTSERVICECARDCLAIM);
    layoutIds.put(R.layout.fragment_service_time_manage, LAYOUT_FRAGMENTSERVICETIMEMANAGE);
    layoutIds.put(R.layout.fragment_setting, LAYOUT_FRAGMENTSETTING);
    layoutIds.put(R.layout.fragment_show_image, LAYOUT_FRAGMENTSHOWIMAGE);
    layoutIds.put(R.layout.fragment_statistics, LAYOUT_FRAGMENTSTATISTICS);
    layoutIds.put(R.layout.fragment_tab_goods, LAYOUT_FRAGMENTTABGOODS);
    layoutIds.put(R.layout.fragment_tab_service, LAYOUT_FRAGMENTTABSERVICE);
    layoutIds.put(R.layout.fragment_task, LAYOUT_FRAGMENTTASK);
    layoutIds.put(R.layout.fragment_task_detail, LAYOUT_FRAGMENTTASKDETAIL);
    layoutIds.put(R.layout.fragment_things, LAYOUT_FRAGMENTTHINGS);
    layoutIds.put(R.layout.fragment_things_apply, LAYOUT_FRAGMENTTHINGSAPPLY);
    layoutIds.put(R.layout.fragment_today_board, LAYOUT_FRAGMENTTODAYBOARD);
    layoutIds.put(R.layout.fragment_today_callback, LAYOUT_FRAGMENTTODAYCALLBACK);
    layoutIds.put(R.layout.fragment_todo_new, LAYOUT_FRAGMENTTODONEW);
    layoutIds.put(R.layout.fragment_video, LAYOUT_FRAGMENTVIDEO);
    layoutIds.put(R.layout.fragment_video_edit, LAYOUT_FRAGMENTVIDEOEDIT);
    layoutIds.put(R.layout.fragment_video_list, LAYOUT_FRAGMENTVIDEOLIST);
    layoutIds.put(R.layout.fragment_video_play, LAYOUT_FRAGMENTVIDEOPLAY);
    layoutIds.put(R.layout.fragment_webview, LAYOUT_FRAGMENTWEBVIEW);
    layoutIds.put(R.layout.fragment_white_list, LAYOUT_FRAGMENTWHITELIST);
    layoutIds.put(R.layout.fragment_work_process, LAYOUT_FRAGMENTWORKPROCESS);
    layoutIds.put(R.layout.fragment_worker_detail, LAYOUT_FRAGMENTWORKERDETAIL);
    layoutIds.put(R.layout.fragment_worker_search, LAYOUT_FRAGMENTWORKERSEARCH);
    layoutIds.put(R.layout.item_act_customer, LAYOUT_ITEMACTCUSTOMER);
    layoutIds.put(R.layout.item_act_customer_header, LAYOUT_ITEMACTCUSTOMERHEADER);
    layoutIds.put(R.layout.item_add_things_apply, LAYOUT_ITEMADDTHINGSAPPLY);
    layoutIds.put(R.layout.item_appoint_create_address, LAYOUT_ITEMAPPOINTCREATEADDRESS);
    layoutIds.put(R.layout.item_appoint_create_checkbox, LAYOUT_ITEMAPPOINTCREATECHECKBOX);
    layoutIds.put(R.layout.item_appoint_create_edit, LAYOUT_ITEMAPPOINTCREATEEDIT);
    layoutIds.put(R.layout.item_appoint_create_edit_mutiline, LAYOUT_ITEMAPPOINTCREATEEDITMUTILINE);
    layoutIds.put(R.layout.item_appoint_create_location, LAYOUT_ITEMAPPOINTCREATELOCATION);
    layoutIds.put(R.layout.item_appoint_create_picture, LAYOUT_ITEMAPPOINTCREATEPICTURE);
    layoutIds.put(R.layout.item_appoint_create_province, LAYOUT_ITEMAPPOINTCREATEPROVINCE);
    layoutIds.put(R.layout.item_appoint_create_radio, LAYOUT_ITEMAPPOINTCREATERADIO);
    layoutIds.put(R.layout.item_appoint_create_spinner, LAYOUT_ITEMAPPOINTCREATESPINNER);
    layoutIds.put(R.layout.item_appoint_create_submit, LAYOUT_ITEMAPPOINTCREATESUBMIT);
    layoutIds.put(R.layout.item_appoint_create_time, LAYOUT_ITEMAPPOINTCREATETIME);
    layoutIds.put(R.layout.item_appoint_order, LAYOUT_ITEMAPPOINTORDER);
    layoutIds.put(R.layout.item_appoint_record, LAYOUT_ITEMAPPOINTRECORD);
    layoutIds.put(R.layout.item_appoint_record_button, LAYOUT_ITEMAPPOINTRECORDBUTTON);
    layoutIds.put(R.layout.item_appoint_record_more, LAYOUT_ITEMAPPOINTRECORDMORE);
    layoutIds.put(R.layout.item_appoint_search_user, LAYOUT_ITEMAPPOINTSEARCHUSER);
    layoutIds.put(R.layout.item_appoint_search_user_header, LAYOUT_ITEMAPPOINTSEARCHUSERHEADER);
    layoutIds.put(R.layout.item_arrange_task, LAYOUT_ITEMARRANGETASK);
    layoutIds.put(R.layout.item_aunt_choose, LAYOUT_ITEMAUNTCHOOSE);
    layoutIds.put(R.layout.item_aunt_task, LAYOUT_ITEMAUNTTASK);
    layoutIds.put(R.layout.item_aunt_view, LAYOUT_ITEMAUNTVIEW);
    layoutIds.put(R.layout.item_buy_record, LAYOUT_ITEMBUYRECORD);
    layoutIds.put(R.layout.item_card_statistics_title, LAYOUT_ITEMCARDSTATISTICSTITLE);
    layoutIds.put(R.layout.item_check_box, LAYOUT_ITEMCHECKBOX);
    layoutIds.put(R.layout.item_check_box_worker, LAYOUT_ITEMCHECKBOXWORKER);
    layoutIds.put(R.layout.item_check_group, LAYOUT_ITEMCHECKGROUP);
    layoutIds.put(R.layout.item_comment, LAYOUT_ITEMCOMMENT);
    layoutIds.put(R.layout.item_common_edit, LAYOUT_ITEMCOMMONEDIT);
    layoutIds.put(R.layout.item_common_edit_multi_line, LAYOUT_ITEMCOMMONEDITMULTILINE);
    layoutIds.put(R.layout.item_common_pop_window, LAYOUT_ITEMCOMMONPOPWINDOW);
    layoutIds.put(R.layout.item_common_text, LAYOUT_ITEMCOMMONTEXT);
    layoutIds.put(R.layout.item_common_view, LAYOUT_ITEMCOMMONVIEW);
    layoutIds.put(R.layout.item_complain, LAYOUT_ITEMCOMPLAIN);
    layoutIds.put(R.layout.item_complain_manager, LAYOUT_ITEMCOMPLAINMANAGER);
    layoutIds.put(R.layout.item_complain_manager_header, LAYOUT_ITEMCOMPLAINMANAGERHEADER);
    layoutIds.put(R.layout.item_create_appoint_address, LAYOUT_ITEMCREATEAPPOINTADDRESS);
    layoutIds.put(R.layout.item_create_appoint_checkbox, LAYOUT_ITEMCREATEAPPOINTCHECKBOX);
    layoutIds.put(R.layout.item_create_appoint_datetime, LAYOUT_ITEMCREATEAPPOINTDATETIME);
    layoutIds.put(R.layout.item_create_appoint_edit, LAYOUT_ITEMCREATEAPPOINTEDIT);
    layoutIds.put(R.layout.item_create_appoint_empty, LAYOUT_ITEMCREATEAPPOINTEMPTY);
    layoutIds.put(R.layout.item_create_appoint_header, LAYOUT_ITEMCREATEAPPOINTHEADER);
    layoutIds.put(R.layout.item_create_appoint_multiedit, LAYOUT_ITEMCREATEAPPOINTMULTIEDIT);
    layoutIds.put(R.layout.item_create_appoint_radio, LAYOUT_ITEMCREATEAPPOINTRADIO);
    layoutIds.put(R.layout.item_create_appoint_single_date, LAYOUT_ITEMCREATEAPPOINTSINGLEDATE);
    layoutIds.put(R.layout.item_create_appoint_single_datetime, LAYOUT_ITEMCREATEAPPOINTSINGLEDATETIME);
    layoutIds.put(R.layout.item_customer_process, LAYOUT_ITEMCUSTOMERPROCESS);
    layoutIds.put(R.layout.item_customer_process_header, LAYOUT_ITEMCUSTOMERPROCESSHEADER);
    layoutIds.put(R.layout.item_customer_tag, LAYOUT_ITEMCUSTOMERTAG);
    layoutIds.put(R.layout.item_edit_address, LAYOUT_ITEMEDITADDRESS);
    layoutIds.put(R.layout.item_event_data, LAYOUT_ITEMEVENTDATA);
    layoutIds.put(R.layout.item_event_header, LAYOUT_ITEMEVENTHEADER);
    layoutIds.put(R.layout.item_filter_data, LAYOUT_ITEMFILTERDATA);
    layoutIds.put(R.layout.item_filter_line, LAYOUT_ITEMFILTERLINE);
    layoutIds.put(R.layout.item_filter_search, LAYOUT_ITEMFILTERSEARCH);
    layoutIds.put(R.layout.item_filter_title, LAYOUT_ITEMFILTERTITLE);
    layoutIds.put(R.layout.item_follow, LAYOUT_ITEMFOLLOW);
    layoutIds.put(R.layout.item_goods_order, LAYOUT_ITEMGOODSORDER);
    layoutIds.put(R.layout.item_goods_todo, LAYOUT_ITEMGOODSTODO);
    layoutIds.put(R.layout.item_group_buy, LAYOUT_ITEMGROUPBUY);
    layoutIds.put(R.layout.item_health_code_manager, LAYOUT_ITEMHEALTHCODEMANAGER);
    layoutIds.put(R.layout.item_late, LAYOUT_ITEMLATE);
    layoutIds.put(R.layout.item_leave_manage, LAYOUT_ITEMLEAVEMANAGE);
    layoutIds.put(R.layout.item_my_customer, LAYOUT_ITEMMYCUSTOMER);
    layoutIds.put(R.layout.item_my_customer_header, LAYOUT_ITEMMYCUSTOMERHEADER);
    layoutIds.put(R.layout.item_online, LAYOUT_ITEMONLINE);
    layoutIds.put(R.layout.item_order_list, LAYOUT_ITEMORDERLIST);
    layoutIds.put(R.layout.item_order_manager, LAYOUT_ITEMORDERMANAGER);
    layoutIds.put(R.layout.item_order_manager_header, LAYOUT_ITEMORDERMANAGERHEADER);
    layoutIds.put(R.layout.item_out_record, LAYOUT_ITEMOUTRECORD);
    layoutIds.put(R.layout.item_out_record_header, LAYOUT_ITEMOUTRECORDHEADER);
    layoutIds.put(R.layout.item_pager_select_provider, LAYOUT_ITEMPAGERSELECTPROVIDER);
    layoutIds.put(R.layout.item_permission_setting, LAYOUT_ITEMPERMISSIONSETTING);
    layoutIds.put(R.layout.item_poi, LAYOUT_ITEMPOI);
    layoutIds.put(R.layout.item_poi_search, LAYOUT_ITEMPOISEARCH);
    layoutIds.put(R.layout.item_problems, LAYOUT_ITEMPROBLEMS);
    layoutIds.put(R.layout.item_punish, LAYOUT_ITEMPUNISH);
    layoutIds.put(R.layout.item_radio, LAYOUT_ITEMRADIO);
    layoutIds.put(R.layout.item_relative_order, LAYOUT_ITEMRELATIVEORDER);
    layoutIds.put(R.layout.item_renovate, LAYOUT_ITEMRENOVATE);
    layoutIds.put(R.layout.item_req_detail, LAYOUT_ITEMREQDETAIL);
    layoutIds.put(R.layout.item_req_detail_header, LAYOUT_ITEMREQDETAILHEADER);
    layoutIds.put(R.layout.item_require_header, LAYOUT_ITEMREQUIREHEADER);
    layoutIds.put(R.layout.item_requirement, LAYOUT_ITEMREQUIREMENT);
    layoutIds.put(R.layout.item_rest_date, LAYOUT_ITEMRESTDATE);
    layoutIds.put(R.layout.item_rest_detail, LAYOUT_ITEMRESTDETAIL);
    layoutIds.put(R.layout.item_rest_label, LAYOUT_ITEMRESTLABEL);
    layoutIds.put(R.layout.item_search_customer, LAYOUT_ITEMSEARCHCUSTOMER);
    layoutIds.put(R.layout.item_search_goods, LAYOUT_ITEMSEARCHGOODS);
    layoutIds.put(R.layout.item_search_goods_header, LAYOUT_ITEMSEARCHGOODSHEADER);
    layoutIds.put(R.layout.item_select_address, LAYOUT_ITEMSELECTADDRESS);
    layoutIds.put(R.layout.item_select_address_add, LAYOUT_ITEMSELECTADDRESSADD);
    layoutIds.put(R.layout.item_service_card_claim, LAYOUT_ITEMSERVICECARDCLAIM);
    layoutIds.put(R.layout.item_service_time_manage_header, LAYOUT_ITEMSERVICETIMEMANAGEHEADER);
    layoutIds.put(R.layout.item_setting, LAYOUT_ITEMSETTING);
    layoutIds.put(R.layout.item_statistics, LAYOUT_ITEMSTATISTICS);
    layoutIds.put(R.layout.item_task, LAYOUT_ITEMTASK);
    layoutIds.put(R.layout.item_things, LAYOUT_ITEMTHINGS);
    layoutIds.put(R.layout.item_to_do, LAYOUT_ITEMTODO);
    layoutIds.put(R.layout.item_today_callback, LAYOUT_ITEMTODAYCALLBACK);
    layoutIds.put(R.layout.item_video, LAYOUT_ITEMVIDEO);
    layoutIds.put(R.layout.item_video_list, LAYOUT_ITEMVIDEOLIST);
    layoutIds.put(R.layout.item_worker_info, LAYOUT_ITEMWORKERINFO);
    layoutIds.put(R.layout.item_worker_search, LAYOUT_ITEMWORKERSEARCH);
    layoutIds.put(R.layout.item_worker_search_header, LAYOUT_ITEMWORKERSEARCHHEADER);
    // page_arrange, view_date_switch and view_profile are the only layouts outside the activity_,
    // dialog_, drawer_, fragment_ and item_ groups. Sorted by name, they take the last three
    // numbers, 217 to 219.
    layoutIds.put(R.layout.page_arrange, LAYOUT_PAGEARRANGE);
    layoutIds.put(R.layout.view_date_switch, LAYOUT_VIEWDATESWITCH);
    layoutIds.put(R.layout.view_profile, LAYOUT_VIEWPROFILE);
  }

  /**
   * Returns a new list on each call. It holds the mappers of two libraries, so the data binding
   * runtime can also look up the layouts and variable ids those libraries define. The capacity of
   * 2 matches the two adds, and the list keeps the order in which they are added.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // The base adapters library of androidx data binding has its own mapper class with the same
    // simple name as this class. The fully qualified name is therefore needed, because the simple
    // name alone would refer to this class.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // com.chad.library provides a further mapper, again named DataBinderMapperImpl. It is likewise
    // written out in full, because inside this file the simple name already means this class.
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * For one root view, the method resolves the local number, insists on a tag, routes by block,
   * and returns either the binding or null. Null means the resource id is not in layoutIds. A
   * known id with a missing tag or a wrong tag throws rather than returning null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id that is absent from the table yields 0, the default of SparseIntArray.get, and
    // does not raise an exception.
    int localizedLayoutId = layoutIds.get(layoutId);
    // Only positive numbers are routed. Every stored value lies between 1 and 219, so this test
    // amounts to asking whether the resource id is in the table.
    if(localizedLayoutId > 0) {
      // The tag is read before the switch, so every layout of this mapper needs a tag on its root
      // view. A view without one fails here with a RuntimeException, even though its resource id
      // is known. For an unknown id the tag is never read.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // layouts are handled in blocks of 50
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Indexes 0 to 4 cover the numbers 1 to 219 completely. Any index outside that range would
      // match no case, and the call would fall through to the final return null.
      switch(methodIndex) {
        case 0: {
          return bindLayouts1To50(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return bindLayouts51To100(component, view, localizedLayoutId, tag);
        }
        case 2: {
          return bindLayouts101To150(component, view, localizedLayoutId, tag);
        }
        case 3: {
          return bindLayouts151To200(component, view, localizedLayoutId, tag);
        }
        case 4: {
          return bindLayouts201To219(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached when localizedLayoutId is 0, that is, when the resource id is not in layoutIds. A
    // null coming from a bindLayouts method is returned directly by its case above and does not
    // pass through here.
    return null;
  }

  /**
   * This overload is for a layout whose root consists of several views. A null or empty array
   * gives null without consulting layoutIds at all.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected. The other elements of the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // After the tag check, this overload returns null for every layout in the table. The only
      // different outcome is for an untagged first view, which throws.
      return null;
    }
    return null;
  }

  /**
   * Translates a variable id into its name for the runtime's messages. InnerBrLookup is a nested
   * holder class, so its 64 puts run on the first call here and not when this mapper class loads.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an absent key. Ids 5 and 7, which no put in InnerBrLookup
    // uses, therefore come back as null. Every other id from 0 to 14 returns a name.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Maps a root-view tag back to its R.layout resource id, which is the reverse of the string
   * comparisons in the bindLayouts cases. As with layoutIds, 0 is the result that means "not
   * found".
   */
  @Override
  public int getLayoutId(String tag) {
    // tag is a root tag such as "layout/fragment_task_0"; an unknown or null tag gives 0.
    if (tag == null) {
      return 0;
    }
    // Worked example: "layout/fragment_task_0" gives R.layout.fragment_task. layoutIds turns that
    // into 94, and getDataBinder sends 94 to bindLayouts51To100. The first read of
    // InnerLayoutIdLookup.sKeys here is what builds its HashMap of 219 entries.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The map stores boxed Integers. Checking for null before unboxing is what turns an unknown
    // tag into 0 instead of a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Handles local numbers 1 to 50: the four activity_ layouts, all 24 dialog_ layouts,
   * drawer_task, and the first 21 fragment_ layouts up to fragment_edit_leave. Every case has the
   * same shape: an exact String.equals against "layout/<name>_0", a new binding on success, and
   * otherwise an IllegalArgumentException naming the layout and the tag received. Because the
   * literal is the receiver of equals, a tag that is not a String simply fails the comparison and
   * does not cause a ClassCastException.
   */
  public final ViewDataBinding bindLayouts1To50(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Example of a mismatch: a view for R.layout.activity_login_with_code tagged
      // "layout/fragment_login_with_code_0" reaches this case. It throws "The tag for
      // activity_login_with_code is invalid. Received: layout/fragment_login_with_code_0", because
      // only the exact activity tag passes.
      case  LAYOUT_ACTIVITYLOGINWITHCODE: {
        if ("layout/activity_login_with_code_0".equals(tag)) {
          return new ActivityLoginWithCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login_with_code is invalid. Received: " + tag);
      }
      // The binding class for activity_main is MainBindingImpl. Its name does not carry the
      // layout's activity_ prefix, so this case is where the pairing between layout and class is
      // recorded.
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new MainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHOWIMAGES: {
        if ("layout/activity_show_images_0".equals(tag)) {
          // activity_show_images binds to ToolbarViewPagerBinding. The similarly named
          // fragment_show_image uses ToolbarPagerBinding.
          return new ToolbarViewPagerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_show_images is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEBVIEW: {
        if ("layout/activity_web_view_0".equals(tag)) {
          // activity_web_view binds to ToolbarBinding. fragment_webview has its own tag and binds
          // to TitleBarBinding.
          return new ToolbarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
      }
      // dialog_add_logistics is bound by LogisticsBinding. As with many cases here, the class name
      // does not repeat the layout name, so these switches are the place to find which class a
      // layout gets.
      case  LAYOUT_DIALOGADDLOGISTICS: {
        if ("layout/dialog_add_logistics_0".equals(tag)) {
          return new LogisticsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_add_logistics is invalid. Received: " + tag);
      }
      // Two differently named classes serve the two apply-things dialogs: dialog_add_things_apply
      // gets WarehouseDialogBinding here, and dialog_edit_apply_things gets WarehouseFormBinding
      // further down. fragment_add_things_apply and item_add_things_apply each have their own
      // classes again, AddThingsApplyBinding and ItemAddThingsApplyBindingImpl.
      case  LAYOUT_DIALOGADDTHINGSAPPLY: {
        if ("layout/dialog_add_things_apply_0".equals(tag)) {
          return new WarehouseDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_add_things_apply is invalid. Received: " + tag);
      }
      // dialog_alter_status is bound by DialogConfirmBinding. Both the literal and the error text
      // use the layout name, never the class name, so a message in a crash log points at the
      // layout.
      case  LAYOUT_DIALOGALTERSTATUS: {
        if ("layout/dialog_alter_status_0".equals(tag)) {
          return new DialogConfirmBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_alter_status is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGAPPROVETHINGSAPPLY: {
        if ("layout/dialog_approve_things_apply_0".equals(tag)) {
          // A dialog layout binds here to ItemThingsApplyBindingImpl from app.databinding. This is
          // a different class from ThingsItemBinding, which item_things uses in
          // bindLayouts201To219.
          return new ItemThingsApplyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_approve_things_apply is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGBINDWECHAT: {
        if ("layout/dialog_bind_wechat_0".equals(tag)) {
          return new QrCodeDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_bind_wechat is invalid. Received: " + tag);
      }
      // The three card-claim layouts each get a different class: this dialog gets
      // RemarkDialogBinding, fragment_service_card_claim gets ServiceCardClaimBinding, and
      // item_service_card_claim gets CardClaimItemBinding.
      case  LAYOUT_DIALOGCARDCLAIM: {
        if ("layout/dialog_card_claim_0".equals(tag)) {
          return new RemarkDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_card_claim is invalid. Received: " + tag);
      }
      // dialog_common_edit gets CommonEditDialogBinding. This is a different type from the
      // EditDialogBinding that dialog_transfer uses.
      case  LAYOUT_DIALOGCOMMONEDIT: {
        if ("layout/dialog_common_edit_0".equals(tag)) {
          return new CommonEditDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_common_edit is invalid. Received: " + tag);
      }
      // dialog_common_search_select is bound by SearchUserBindingImpl. That class is separate from
      // FragmentAppointSearchUserBinding, used by fragment_appoint_search_user, and from
      // UserAccountBinding, used by item_appoint_search_user.
      case  LAYOUT_DIALOGCOMMONSEARCHSELECT: {
        if ("layout/dialog_common_search_select_0".equals(tag)) {
          return new SearchUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_common_search_select is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCREATECUSTOMER: {
        if ("layout/dialog_create_customer_0".equals(tag)) {
          return new CreateCustomerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_create_customer is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDISPATCHAPPOINT: {
        if ("layout/dialog_dispatch_appoint_0".equals(tag)) {
          return new DispatchAppointBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_dispatch_appoint is invalid. Received: " + tag);
      }
      // dialog_dry_clean is bound by ItemServerTimeBindingImpl, and no other case in this class
      // constructs that type. Neither of the service-time-manage layouts uses it.
      case  LAYOUT_DIALOGDRYCLEAN: {
        if ("layout/dialog_dry_clean_0".equals(tag)) {
          return new ItemServerTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_dry_clean is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGEDITAPPLYTHINGS: {
        if ("layout/dialog_edit_apply_things_0".equals(tag)) {
          return new WarehouseFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_edit_apply_things is invalid. Received: " + tag);
      }
      // dialog_edit_select is bound by TitleEditRecyclerBindingImpl. Any change to the root tag of
      // that dialog must keep "layout/dialog_edit_select_0", or this comparison fails.
      case  LAYOUT_DIALOGEDITSELECT: {
        if ("layout/dialog_edit_select_0".equals(tag)) {
          return new TitleEditRecyclerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_edit_select is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGGENERAGECOMPLAIN: {
        if ("layout/dialog_generage_complain_0".equals(tag)) {
          // dialog_generage_complain binds to DialogGenerageComplainBindingImpl. The class name and the
          // layout name are spelled differently, and only the layout spelling appears in the tag.
          return new DialogGenerageComplainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_generage_complain is invalid. Received: " + tag);
      }
      // dialog_group_buy_push is bound by PushTitleBinding. fragment_group_buy and item_group_buy
      // use GroupBuyDetailBinding and GroupBuyItemBindingImpl, three unrelated types for three
      // layouts.
      case  LAYOUT_DIALOGGROUPBUYPUSH: {
        if ("layout/dialog_group_buy_push_0".equals(tag)) {
          return new PushTitleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_group_buy_push is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGHEALTHCODE: {
        if ("layout/dialog_health_code_0".equals(tag)) {
          return new HealthCodeDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_health_code is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLINKPARENTORDER: {
        if ("layout/dialog_link_parent_order_0".equals(tag)) {
          return new DialogParentOrderNoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_link_parent_order is invalid. Received: " + tag);
      }
      // dialog_option_menu is bound by MaxHeightRecyclerBinding.
      case  LAYOUT_DIALOGOPTIONMENU: {
        if ("layout/dialog_option_menu_0".equals(tag)) {
          return new MaxHeightRecyclerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_option_menu is invalid. Received: " + tag);
      }
      // dialog_select_address is bound by SelectAddressBinding. The related list rows get
      // ItemSelectAddressBindingImpl (item_select_address) and AddressSelectItemBinding
      // (item_select_address_add) in bindLayouts201To219.
      case  LAYOUT_DIALOGSELECTADDRESS: {
        if ("layout/dialog_select_address_0".equals(tag)) {
          return new SelectAddressBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_select_address is invalid. Received: " + tag);
      }
      // dialog_today_callback_filter is bound by ComplainFormBinding. The other today-callback
      // layouts use FragmentTodayCallbackBindingImpl and TodayCallbackItemBinding.
      case  LAYOUT_DIALOGTODAYCALLBACKFILTER: {
        if ("layout/dialog_today_callback_filter_0".equals(tag)) {
          return new ComplainFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_today_callback_filter is invalid. Received: " + tag);
      }
      // dialog_todo_filter is bound by AddressEditBindingImpl. This is a different type from
      // EditAddressBinding of fragment_edit_address and from AppointAddressBinding of
      // item_edit_address, even though the three names are close.
      case  LAYOUT_DIALOGTODOFILTER: {
        if ("layout/dialog_todo_filter_0".equals(tag)) {
          return new AddressEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_todo_filter is invalid. Received: " + tag);
      }
      // dialog_transfer is bound by EditDialogBinding.
      case  LAYOUT_DIALOGTRANSFER: {
        if ("layout/dialog_transfer_0".equals(tag)) {
          return new EditDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_transfer is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGUPDATESERVICERATE: {
        if ("layout/dialog_update_service_rate_0".equals(tag)) {
          return new UpdateServiceRateBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_update_service_rate is invalid. Received: " + tag);
      }
      // Four worker-search layouts get four types: this dialog gets DialogWorkSearchBindingImpl,
      // fragment_worker_search gets WorkerSearchLayoutBinding, item_worker_search gets
      // WorkerItemBinding, and item_worker_search_header gets ItemWorkerSearchHeaderBindingImpl.
      case  LAYOUT_DIALOGWORKERSEARCH: {
        if ("layout/dialog_worker_search_0".equals(tag)) {
          return new DialogWorkSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_worker_search is invalid. Received: " + tag);
      }
      // drawer_task, number 29 and the only drawer_ layout, is bound by FilterBinding. That type
      // is distinct from FilterItemBinding (item_filter_data) and FilterSearchBinding
      // (item_search_customer).
      case  LAYOUT_DRAWERTASK: {
        if ("layout/drawer_task_0".equals(tag)) {
          return new FilterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for drawer_task is invalid. Received: " + tag);
      }
      // fragment_act_customer is bound by CustomerListBindingImpl. Its rows use
      // CustomerDetailBinding for item_act_customer and ActCustomerBinding for
      // item_act_customer_header.
      case  LAYOUT_FRAGMENTACTCUSTOMER: {
        if ("layout/fragment_act_customer_0".equals(tag)) {
          return new CustomerListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_act_customer is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADDREQUIREMENT: {
        if ("layout/fragment_add_requirement_0".equals(tag)) {
          // fragment_add_requirement binds to FragmentAddRequirementBindingImpl. fragment_requirement and
          // fragment_requirement_detail use the Fragment classes in bindLayouts51To100.
          return new FragmentAddRequirementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_requirement is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADDTHINGSAPPLY: {
        if ("layout/fragment_add_things_apply_0".equals(tag)) {
          return new AddThingsApplyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_things_apply is invalid. Received: " + tag);
      }
      // fragment_appoint_create is bound by ActivityAppointCreateBinding. Four fragment_ layouts
      // get Activity-prefixed classes: this one, fragment_complain, fragment_customer_tag and
      // fragment_extra_file. The tag still carries the fragment_ layout name.
      case  LAYOUT_FRAGMENTAPPOINTCREATE: {
        if ("layout/fragment_appoint_create_0".equals(tag)) {
          return new ActivityAppointCreateBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_appoint_create is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAPPOINTSEARCHUSER: {
        if ("layout/fragment_appoint_search_user_0".equals(tag)) {
          return new FragmentAppointSearchUserBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_appoint_search_user is invalid. Received: " + tag);
      }
      // fragment_arrange_task is bound by ArrangeFragmentBinding. Its row layout item_arrange_task
      // uses TaskItemBinding in bindLayouts101To150.
      case  LAYOUT_FRAGMENTARRANGETASK: {
        if ("layout/fragment_arrange_task_0".equals(tag)) {
          return new ArrangeFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_arrange_task is invalid. Received: " + tag);
      }
      // fragment_aunt_task is bound by AuntTaskBinding. The aunt and arrange rows use two
      // different types with nearly the same name, TaskItemBindingImpl and TaskItemBinding.
      case  LAYOUT_FRAGMENTAUNTTASK: {
        if ("layout/fragment_aunt_task_0".equals(tag)) {
          return new AuntTaskBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_aunt_task is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAUNTVIEW: {
        if ("layout/fragment_aunt_view_0".equals(tag)) {
          // fragment_aunt_view binds to FragmentAuntViewBindingImpl. item_aunt_view uses
          // ItemGarneVexBindingImpl.
          return new FragmentAuntViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_aunt_view is invalid. Received: " + tag);
      }
      // fragment_buy_record is bound by BuyRecordBindingImpl, and its rows, item_buy_record, are
      // bound by ItemBuyRecordBindingImpl.
      case  LAYOUT_FRAGMENTBUYRECORD: {
        if ("layout/fragment_buy_record_0".equals(tag)) {
          return new BuyRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_buy_record is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHECKCARD: {
        if ("layout/fragment_check_card_0".equals(tag)) {
          return new CheckCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_check_card is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOMPLAIN: {
        if ("layout/fragment_complain_0".equals(tag)) {
          return new ActivityComplainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_complain is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOMPLAINANDLATE: {
        if ("layout/fragment_complain_and_late_0".equals(tag)) {
          return new ComplainAndLateBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_complain_and_late is invalid. Received: " + tag);
      }
      // fragment_complain_manager is bound by ComplainManagerBinding. Its rows
      // item_complain_manager use PunishItemBinding, and its header uses
      // ItemComplainManagerHeaderBindingImpl.
      case  LAYOUT_FRAGMENTCOMPLAINMANAGER: {
        if ("layout/fragment_complain_manager_0".equals(tag)) {
          return new ComplainManagerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_complain_manager is invalid. Received: " + tag);
      }
      // fragment_create_or_update_worker is bound by WorkerUpdateBindingImpl. The single tag
      // "layout/fragment_create_or_update_worker_0" is the only one this case accepts.
      case  LAYOUT_FRAGMENTCREATEORUPDATEWORKER: {
        if ("layout/fragment_create_or_update_worker_0".equals(tag)) {
          return new WorkerUpdateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_create_or_update_worker is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCUSTOMERPROCESS: {
        if ("layout/fragment_customer_process_0".equals(tag)) {
          // fragment_customer_process binds to FragmentCustomerProcessBindingImpl.
          return new FragmentCustomerProcessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_customer_process is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCUSTOMERSIGN: {
        if ("layout/fragment_customer_sign_0".equals(tag)) {
          return new CustomerSignBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_customer_sign is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCUSTOMERTAG: {
        if ("layout/fragment_customer_tag_0".equals(tag)) {
          return new ActivityCustomerTagBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_customer_tag is invalid. Received: " + tag);
      }
      // fragment_delivery is bound by FragmentDeliveryBinding.
      case  LAYOUT_FRAGMENTDELIVERY: {
        if ("layout/fragment_delivery_0".equals(tag)) {
          return new FragmentDeliveryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_delivery is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEDITADDRESS: {
        if ("layout/fragment_edit_address_0".equals(tag)) {
          return new EditAddressBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_address is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEDITEVENT: {
        if ("layout/fragment_edit_event_0".equals(tag)) {
          // fragment_edit_event binds to FragmentEditEventBindingImpl. fragment_event_record uses
          // EventRecordBinding.
          return new FragmentEditEventBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_event is invalid. Received: " + tag);
      }
      // fragment_edit_leave is number 50, the last case of this method. getDataBinder never sends
      // a larger number here.
      case  LAYOUT_FRAGMENTEDITLEAVE: {
        if ("layout/fragment_edit_leave_0".equals(tag)) {
          return new EditLeaveBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_leave is invalid. Received: " + tag);
      }
    }
    // Reached only when localizedLayoutId is not between 1 and 50, which getDataBinder never
    // passes. Because the method is public, a direct caller with such a number gets null rather
    // than an exception.
    return null;
  }

  /**
   * Handles the 50 numbers from 51 to 100, all of them fragment_ layouts, from
   * fragment_edit_or_create_things through fragment_todo_new. The cases follow the same shape as
   * in bindLayouts1To50: exact tag match, otherwise IllegalArgumentException.
   */
  public final ViewDataBinding bindLayouts51To100(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      case  LAYOUT_FRAGMENTEDITORCREATETHINGS: {
        if ("layout/fragment_edit_or_create_things_0".equals(tag)) {
          return new EditOrCreateThingsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_or_create_things is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEDITOUTRECORD: {
        if ("layout/fragment_edit_out_record_0".equals(tag)) {
          return new EditOutRecordBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_out_record is invalid. Received: " + tag);
      }
      // fragment_event_record is bound by EventRecordBinding. Its rows use EventRecordItemBinding
      // (item_event_data) and ItemEventHeaderBindingImpl (item_event_header).
      case  LAYOUT_FRAGMENTEVENTRECORD: {
        if ("layout/fragment_event_record_0".equals(tag)) {
          return new EventRecordBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_event_record is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEXTRAFILE: {
        if ("layout/fragment_extra_file_0".equals(tag)) {
          return new ActivityExtraFileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_extra_file is invalid. Received: " + tag);
      }
      // The tag keeps the layout's spelling "faimly", so a root tagged with any other spelling
      // fails this equals test. The layout is bound by FamilyDetailBinding.
      case  LAYOUT_FRAGMENTFAIMLYINFO: {
        if ("layout/fragment_faimly_info_0".equals(tag)) {
          return new FamilyDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_faimly_info is invalid. Received: " + tag);
      }
      // fragment_fill_address is bound by PoiSearchBindingImpl. The POI rows use PoiItemBinding
      // (item_poi) and ItemPoiSearchBindingImpl (item_poi_search).
      case  LAYOUT_FRAGMENTFILLADDRESS: {
        if ("layout/fragment_fill_address_0".equals(tag)) {
          return new PoiSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fill_address is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFOLLOW: {
        if ("layout/fragment_follow_0".equals(tag)) {
          // fragment_follow binds to FragmentFollowBindingImpl. item_follow uses ItemFollowBindingImpl.
          return new FragmentFollowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_follow is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGROUPBUY: {
        if ("layout/fragment_group_buy_0".equals(tag)) {
          return new GroupBuyDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_group_buy is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHEALTHCODEMANAGER: {
        if ("layout/fragment_health_code_manager_0".equals(tag)) {
          // fragment_health_code_manager binds to FragmentHealthCodeManagerBindingImpl. dialog_health_code
          // and item_health_code_manager use different classes.
          return new FragmentHealthCodeManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_health_code_manager is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINTEGRAL: {
        if ("layout/fragment_integral_0".equals(tag)) {
          return new FragmentIntegralBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_integral is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLATE: {
        if ("layout/fragment_late_0".equals(tag)) {
          return new LateBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_late is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLEAVEMANAGE: {
        if ("layout/fragment_leave_manage_0".equals(tag)) {
          return new FragmentLeaveManageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_leave_manage is invalid. Received: " + tag);
      }
      // fragment_log_route is bound by MapPageBinding. The other map screens each have a separate
      // type: MapBinding for fragment_map, MapLineBinding for fragment_map_line, MapTaskBinding
      // for fragment_map_task, and MapViewBinding for fragment_route_planning.
      case  LAYOUT_FRAGMENTLOGROUTE: {
        if ("layout/fragment_log_route_0".equals(tag)) {
          return new MapPageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_log_route is invalid. Received: " + tag);
      }
      // fragment_login is bound by LoginBinding. It is a third login layout, next to the activity
      // and fragment variants of login_with_code, and it has its own tag.
      case  LAYOUT_FRAGMENTLOGIN: {
        if ("layout/fragment_login_0".equals(tag)) {
          return new LoginBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOGINWITHCODE: {
        if ("layout/fragment_login_with_code_0".equals(tag)) {
          // This is the fragment variant, with its own tag. The activity layout of the same base
          // name binds to ActivityLoginWithCodeBindingImpl in bindLayouts1To50.
          return new FragmentLoginWithCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login_with_code is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMAP: {
        if ("layout/fragment_map_0".equals(tag)) {
          return new MapBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_map is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMAPLINE: {
        if ("layout/fragment_map_line_0".equals(tag)) {
          return new MapLineBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_map_line is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMAPTASK: {
        if ("layout/fragment_map_task_0".equals(tag)) {
          return new MapTaskBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_map_task is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYCUSTOMER: {
        if ("layout/fragment_my_customer_0".equals(tag)) {
          return new MyCustomerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_customer is invalid. Received: " + tag);
      }
      // The tag keeps the layout's spelling "onlien". The row layout is spelled item_online and is
      // bound separately by OnlineItemBinding, so the two spellings must not be swapped in either
      // tag.
      case  LAYOUT_FRAGMENTONLIENLIST: {
        if ("layout/fragment_onlien_list_0".equals(tag)) {
          return new FragmentOnlienListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_onlien_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTORDERDETAIL: {
        if ("layout/fragment_order_detail_0".equals(tag)) {
          return new OrderDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_detail is invalid. Received: " + tag);
      }
      // fragment_order_list is bound by OrderListBinding, while its rows, item_order_list, use
      // OrderSimpleItemBinding.
      case  LAYOUT_FRAGMENTORDERLIST: {
        if ("layout/fragment_order_list_0".equals(tag)) {
          return new OrderListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_list is invalid. Received: " + tag);
      }
      // fragment_order_manager is bound by FragmentOrderManagerBindingImpl. Its rows use
      // OrderManagerItemBinding, and its header uses ItemOrderManagerHeaderBindingImpl.
      case  LAYOUT_FRAGMENTORDERMANAGER: {
        if ("layout/fragment_order_manager_0".equals(tag)) {
          return new FragmentOrderManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_manager is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTOUTRECORD: {
        if ("layout/fragment_out_record_0".equals(tag)) {
          return new OutRecordBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_out_record is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROBLEMS: {
        if ("layout/fragment_problems_0".equals(tag)) {
          return new FragmentProblemsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_problems is invalid. Received: " + tag);
      }
      // Three profile layouts get three types: fragment_profile gets ProfileBinding,
      // fragment_profile_temp gets ProfileManagerBinding, and view_profile gets LabelBinding in
      // the last block.
      case  LAYOUT_FRAGMENTPROFILE: {
        if ("layout/fragment_profile_0".equals(tag)) {
          return new ProfileBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROFILETEMP: {
        if ("layout/fragment_profile_temp_0".equals(tag)) {
          return new ProfileManagerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile_temp is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRELATIVEORDER: {
        if ("layout/fragment_relative_order_0".equals(tag)) {
          return new RelativeOrderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_relative_order is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRENOVATE: {
        if ("layout/fragment_renovate_0".equals(tag)) {
          return new RenovateBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_renovate is invalid. Received: " + tag);
      }
      // fragment_report is bound by ReportFormBinding.
      case  LAYOUT_FRAGMENTREPORT: {
        if ("layout/fragment_report_0".equals(tag)) {
          return new ReportFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_report is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREQUIREMENT: {
        if ("layout/fragment_requirement_0".equals(tag)) {
          return new RequirementBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_requirement is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREQUIREMENTDETAIL: {
        if ("layout/fragment_requirement_detail_0".equals(tag)) {
          return new RequirementDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_requirement_detail is invalid. Received: " + tag);
      }
      // fragment_rest is bound by RestLayoutBinding. The rest rows use DateTextBinding,
      // RestLeaveItemBindingImpl and TextItemBinding for their date, detail and label layouts.
      case  LAYOUT_FRAGMENTREST: {
        if ("layout/fragment_rest_0".equals(tag)) {
          return new RestLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rest is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTROUTEPLANNING: {
        if ("layout/fragment_route_planning_0".equals(tag)) {
          return new MapViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_route_planning is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCHGOODS: {
        if ("layout/fragment_search_goods_0".equals(tag)) {
          return new FragmentSearchGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_goods is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSELECTPROVIDER: {
        if ("layout/fragment_select_provider_0".equals(tag)) {
          return new FragmentSelectProviderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_provider is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSERVICECARDCLAIM: {
        if ("layout/fragment_service_card_claim_0".equals(tag)) {
          return new ServiceCardClaimBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_service_card_claim is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSERVICETIMEMANAGE: {
        if ("layout/fragment_service_time_manage_0".equals(tag)) {
          return new FragmentServiceTimeManageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_service_time_manage is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETTING: {
        if ("layout/fragment_setting_0".equals(tag)) {
          return new SettingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSHOWIMAGE: {
        if ("layout/fragment_show_image_0".equals(tag)) {
          return new ToolbarPagerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_show_image is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTATISTICS: {
        if ("layout/fragment_statistics_0".equals(tag)) {
          return new StatisticsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_statistics is invalid. Received: " + tag);
      }
      // fragment_tab_goods is bound by TaskBinding, and fragment_tab_service by TaskListBinding.
      // fragment_task itself uses FragmentTaskBindingImpl, so the Task-named classes here belong
      // to the two tab layouts.
      case  LAYOUT_FRAGMENTTABGOODS: {
        if ("layout/fragment_tab_goods_0".equals(tag)) {
          return new TaskBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tab_goods is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTABSERVICE: {
        if ("layout/fragment_tab_service_0".equals(tag)) {
          return new TaskListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tab_service is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTASK: {
        if ("layout/fragment_task_0".equals(tag)) {
          return new FragmentTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_task is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTASKDETAIL: {
        if ("layout/fragment_task_detail_0".equals(tag)) {
          return new TaskDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_task_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTHINGS: {
        if ("layout/fragment_things_0".equals(tag)) {
          return new ThingsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_things is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTHINGSAPPLY: {
        if ("layout/fragment_things_apply_0".equals(tag)) {
          return new ThingsApplyLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_things_apply is invalid. Received: " + tag);
      }
      // fragment_today_board is bound by TodayBoardBinding.
      case  LAYOUT_FRAGMENTTODAYBOARD: {
        if ("layout/fragment_today_board_0".equals(tag)) {
          return new TodayBoardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_today_board is invalid. Received: " + tag);
      }
      // fragment_today_callback is bound by FragmentTodayCallbackBindingImpl.
      case  LAYOUT_FRAGMENTTODAYCALLBACK: {
        if ("layout/fragment_today_callback_0".equals(tag)) {
          return new FragmentTodayCallbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_today_callback is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTODONEW: {
        if ("layout/fragment_todo_new_0".equals(tag)) {
          return new ToDoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_todo_new is invalid. Received: " + tag);
      }
    }
    // Reached only for a number outside 51 to 100. That happens only when the method is called
    // directly, never through getDataBinder.
    return null;
  }

  /**
   * Handles 101 to 150: the last nine fragment_ layouts (fragment_video through
   * fragment_worker_search) and the first 41 item_ layouts (item_act_customer through
   * item_create_appoint_datetime).
   */
  public final ViewDataBinding bindLayouts101To150(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      case  LAYOUT_FRAGMENTVIDEO: {
        if ("layout/fragment_video_0".equals(tag)) {
          return new FragmentVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_video is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVIDEOEDIT: {
        if ("layout/fragment_video_edit_0".equals(tag)) {
          return new VideoEditBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_video_edit is invalid. Received: " + tag);
      }
      // fragment_video_list is bound by RecyclerButtonBinding. The video rows use
      // ItemVideoListBindingImpl (item_video_list) and TrainVideoItemBinding (item_video).
      case  LAYOUT_FRAGMENTVIDEOLIST: {
        if ("layout/fragment_video_list_0".equals(tag)) {
          return new RecyclerButtonBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_video_list is invalid. Received: " + tag);
      }
      // fragment_video_play is bound by PlayerBinding.
      case  LAYOUT_FRAGMENTVIDEOPLAY: {
        if ("layout/fragment_video_play_0".equals(tag)) {
          return new PlayerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_video_play is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWEBVIEW: {
        if ("layout/fragment_webview_0".equals(tag)) {
          return new TitleBarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_webview is invalid. Received: " + tag);
      }
      // fragment_white_list is bound by RecyclerToolbarBinding. The row layout
      // item_permission_setting uses WhiteListItemBindingImpl.
      case  LAYOUT_FRAGMENTWHITELIST: {
        if ("layout/fragment_white_list_0".equals(tag)) {
          return new RecyclerToolbarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_white_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWORKPROCESS: {
        if ("layout/fragment_work_process_0".equals(tag)) {
          return new WorkProcessBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_work_process is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWORKERDETAIL: {
        if ("layout/fragment_worker_detail_0".equals(tag)) {
          return new WorkerDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_worker_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWORKERSEARCH: {
        if ("layout/fragment_worker_search_0".equals(tag)) {
          return new WorkerSearchLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_worker_search is invalid. Received: " + tag);
      }
      // item_act_customer, number 110, is the first item_ layout in the numbering, and is bound by
      // CustomerDetailBinding.
      case  LAYOUT_ITEMACTCUSTOMER: {
        if ("layout/item_act_customer_0".equals(tag)) {
          return new CustomerDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_act_customer is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMACTCUSTOMERHEADER: {
        if ("layout/item_act_customer_header_0".equals(tag)) {
          return new ActCustomerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_act_customer_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMADDTHINGSAPPLY: {
        if ("layout/item_add_things_apply_0".equals(tag)) {
          return new ItemAddThingsApplyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_add_things_apply is invalid. Received: " + tag);
      }
      // The item_appoint_create_ group, numbers 113 to 123, mixes two patterns. Checkbox, edit,
      // location, spinner and time use BindingImpl classes named after the layout. Address,
      // edit_mutiline, picture, province, radio and submit use AppointCustomerItemBinding,
      // CustomerInputBinding, AddPhotoBinding, CustomerItemBinding, AppointCustomerBinding and
      // LinearLayoutBinding.
      case  LAYOUT_ITEMAPPOINTCREATEADDRESS: {
        if ("layout/item_appoint_create_address_0".equals(tag)) {
          return new AppointCustomerItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_appoint_create_address is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMAPPOINTCREATECHECKBOX: {
        if ("layout/item_appoint_create_checkbox_0".equals(tag)) {
          return new ItemAppointCreateCheckboxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_appoint_create_checkbox is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMAPPOINTCREATEEDIT: {
        if ("layout/item_appoint_create_edit_0".equals(tag)) {
          return new ItemAppointCreateEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_appoint_create_edit is invalid. Received: " + tag);
      }
      // The layout name is spelled "mutiline", and the tag must use that spelling.
      // item_common_edit_multi_line, number 141, spells it differently and has its own case.
      case  LAYOUT_ITEMAPPOINTCREATEEDITMUTILINE: {
        if ("layout/item_appoint_create_edit_mutiline_0".equals(tag)) {
          return new CustomerInputBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_appoint_create_edit_mutiline is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMAPPOINTCREATELOCATION: {
        if ("layout/item_appoint_create_location_0".equals(tag)) {
          return new ItemAppointCreateLocationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_appoint_create_location is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMAPPOINTCREATEPICTURE: {
        if ("layout/item_appoint_create_picture_0".equals(tag)) {
          return new AddPhotoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_appoint_create_picture is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMAPPOINTCREATEPROVINCE: {
        if ("layout/item_appoint_create_province_0".equals(tag)) {
          return new CustomerItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_appoint_create_province is invalid. Received: " + tag);
      }
      // item_appoint_create_radio gets AppointCustomerBinding. item_create_appoint_radio, a
      // separate layout with the words swapped, gets ItemCreateAppointRadioBindingImpl. The
      // item_appoint_create_ and item_create_appoint_ groups are distinct layouts with distinct
      // numbers and tags.
      case  LAYOUT_ITEMAPPOINTCREATERADIO: {
        if ("layout/item_appoint_create_radio_0".equals(tag)) {
          return new AppointCustomerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_appoint_create_radio is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMAPPOINTCREATESPINNER: {
        if ("layout/item_appoint_create_spinner_0".equals(tag)) {
          return new ItemAppointCreateSpinnerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_appoint_create_spinner is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMAPPOINTCREATESUBMIT: {
        if ("layout/item_appoint_create_submit_0".equals(tag)) {
          return new LinearLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_appoint_create_submit is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMAPPOINTCREATETIME: {
        if ("layout/item_appoint_create_time_0".equals(tag)) {
          return new ItemAppointCreateTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_appoint_create_time is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMAPPOINTORDER: {
        if ("layout/item_appoint_order_0".equals(tag)) {
          return new ItemAppointOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_appoint_order is invalid. Received: " + tag);
      }
      // The three appoint-record rows get three types: item_appoint_record gets
      // AppointRecordItemBinding, item_appoint_record_button gets ServiceRecordItemBinding, and
      // item_appoint_record_more gets AppointRecordBinding.
      case  LAYOUT_ITEMAPPOINTRECORD: {
        if ("layout/item_appoint_record_0".equals(tag)) {
          return new AppointRecordItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_appoint_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMAPPOINTRECORDBUTTON: {
        if ("layout/item_appoint_record_button_0".equals(tag)) {
          return new ServiceRecordItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_appoint_record_button is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMAPPOINTRECORDMORE: {
        if ("layout/item_appoint_record_more_0".equals(tag)) {
          return new AppointRecordBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_appoint_record_more is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMAPPOINTSEARCHUSER: {
        if ("layout/item_appoint_search_user_0".equals(tag)) {
          return new UserAccountBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_appoint_search_user is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMAPPOINTSEARCHUSERHEADER: {
        if ("layout/item_appoint_search_user_header_0".equals(tag)) {
          return new ItemAppointSearchUserHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_appoint_search_user_header is invalid. Received: " + tag);
      }
      // item_arrange_task is bound by TaskItemBinding, and item_aunt_task at number 132 by
      // TaskItemBindingImpl. Both types are imported and are not interchangeable here.
      case  LAYOUT_ITEMARRANGETASK: {
        if ("layout/item_arrange_task_0".equals(tag)) {
          return new TaskItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_arrange_task is invalid. Received: " + tag);
      }
      // item_aunt_choose is bound by WorkerSearchItemBinding. That type is separate from
      // WorkerItemBinding, which item_worker_search uses.
      case  LAYOUT_ITEMAUNTCHOOSE: {
        if ("layout/item_aunt_choose_0".equals(tag)) {
          return new WorkerSearchItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_aunt_choose is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMAUNTTASK: {
        if ("layout/item_aunt_task_0".equals(tag)) {
          return new TaskItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_aunt_task is invalid. Received: " + tag);
      }
      // The class constructed for item_aunt_view is GarneVexBinding.
      case  LAYOUT_ITEMAUNTVIEW: {
        if ("layout/item_aunt_view_0".equals(tag)) {
          return new GarneVexBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_aunt_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBUYRECORD: {
        if ("layout/item_buy_record_0".equals(tag)) {
          return new ItemBuyRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_buy_record is invalid. Received: " + tag);
      }
      // item_card_statistics_title is bound by NameNumberItemBinding. item_statistics and
      // fragment_statistics use ItemStatisticsBindingImpl and StatisticsBinding.
      case  LAYOUT_ITEMCARDSTATISTICSTITLE: {
        if ("layout/item_card_statistics_title_0".equals(tag)) {
          return new NameNumberItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_card_statistics_title is invalid. Received: " + tag);
      }
      // The three check layouts get three types: item_check_box gets AppointOptionBinding,
      // item_check_box_worker gets CustomerOptionBinding, and item_check_group gets
      // CheckOptionBinding.
      case  LAYOUT_ITEMCHECKBOX: {
        if ("layout/item_check_box_0".equals(tag)) {
          return new AppointOptionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_check_box is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHECKBOXWORKER: {
        if ("layout/item_check_box_worker_0".equals(tag)) {
          return new CustomerOptionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_check_box_worker is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHECKGROUP: {
        if ("layout/item_check_group_0".equals(tag)) {
          return new CheckOptionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_check_group is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMMENT: {
        if ("layout/item_comment_0".equals(tag)) {
          return new WorkerCommentItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_comment is invalid. Received: " + tag);
      }
      // The item_common_ layouts, 140 to 144, use LabeledEditBinding for edit, LabelEditBinding
      // for edit_multi_line, LabelTextBinding for pop_window, ItemCommonTextBindingImpl for text,
      // and KeyValueItemBinding for view. LabeledEditBinding and LabelEditBinding differ by two
      // letters and belong to different layouts.
      case  LAYOUT_ITEMCOMMONEDIT: {
        if ("layout/item_common_edit_0".equals(tag)) {
          return new LabeledEditBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_common_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMMONEDITMULTILINE: {
        if ("layout/item_common_edit_multi_line_0".equals(tag)) {
          return new LabelEditBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_common_edit_multi_line is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMMONPOPWINDOW: {
        if ("layout/item_common_pop_window_0".equals(tag)) {
          return new LabelTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_common_pop_window is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMMONTEXT: {
        if ("layout/item_common_text_0".equals(tag)) {
          return new ItemCommonTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_common_text is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMMONVIEW: {
        if ("layout/item_common_view_0".equals(tag)) {
          return new KeyValueItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_common_view is invalid. Received: " + tag);
      }
      // item_complain is bound by ComplainItemBindingImpl. item_complain_manager uses
      // PunishItemBinding and item_punish uses ItemPunishBindingImpl, two distinct types for two
      // layouts.
      case  LAYOUT_ITEMCOMPLAIN: {
        if ("layout/item_complain_0".equals(tag)) {
          return new ComplainItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_complain is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMPLAINMANAGER: {
        if ("layout/item_complain_manager_0".equals(tag)) {
          return new PunishItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_complain_manager is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMPLAINMANAGERHEADER: {
        if ("layout/item_complain_manager_header_0".equals(tag)) {
          return new ItemComplainManagerHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_complain_manager_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCREATEAPPOINTADDRESS: {
        if ("layout/item_create_appoint_address_0".equals(tag)) {
          return new ItemCreateAppointAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_create_appoint_address is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCREATEAPPOINTCHECKBOX: {
        if ("layout/item_create_appoint_checkbox_0".equals(tag)) {
          return new ItemCreateAppointCheckboxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_create_appoint_checkbox is invalid. Received: " + tag);
      }
      // item_create_appoint_datetime is 150, the last case of this block.
      // item_create_appoint_edit, 151, continues the same name group in bindLayouts151To200, so
      // that group spans two methods.
      case  LAYOUT_ITEMCREATEAPPOINTDATETIME: {
        if ("layout/item_create_appoint_datetime_0".equals(tag)) {
          return new ItemCreateAppointDatetimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_create_appoint_datetime is invalid. Received: " + tag);
      }
    }
    // Returns null only for a number outside 101 to 150 passed by a direct call.
    return null;
  }

  /**
   * Handles 151 to 200, all of them item_ layouts, from item_create_appoint_edit through
   * item_search_goods.
   */
  public final ViewDataBinding bindLayouts151To200(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // item_create_appoint_edit gets AppointCreateItemBinding, item_create_appoint_empty gets
      // LinearContainerBinding, and item_create_appoint_header gets AppointCreateBinding. Only
      // multiedit, radio and single_date in this group use classes named after their layout.
      case  LAYOUT_ITEMCREATEAPPOINTEDIT: {
        if ("layout/item_create_appoint_edit_0".equals(tag)) {
          return new AppointCreateItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_create_appoint_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCREATEAPPOINTEMPTY: {
        if ("layout/item_create_appoint_empty_0".equals(tag)) {
          return new LinearContainerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_create_appoint_empty is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCREATEAPPOINTHEADER: {
        if ("layout/item_create_appoint_header_0".equals(tag)) {
          return new AppointCreateBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_create_appoint_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCREATEAPPOINTMULTIEDIT: {
        if ("layout/item_create_appoint_multiedit_0".equals(tag)) {
          return new ItemCreateAppointMultieditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_create_appoint_multiedit is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCREATEAPPOINTRADIO: {
        if ("layout/item_create_appoint_radio_0".equals(tag)) {
          return new ItemCreateAppointRadioBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_create_appoint_radio is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCREATEAPPOINTSINGLEDATE: {
        if ("layout/item_create_appoint_single_date_0".equals(tag)) {
          return new ItemCreateAppointSingleDateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_create_appoint_single_date is invalid. Received: " + tag);
      }
      // single_datetime and single_date are separate layouts with separate tags. equals is exact,
      // so "layout/item_create_appoint_single_date_0" never satisfies this case. This layout is
      // bound by AppointComponentBinding.
      case  LAYOUT_ITEMCREATEAPPOINTSINGLEDATETIME: {
        if ("layout/item_create_appoint_single_datetime_0".equals(tag)) {
          return new AppointComponentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_create_appoint_single_datetime is invalid. Received: " + tag);
      }
      // item_customer_process is bound by ProcessItemBindingImpl, and its header by
      // CustomerProcessBinding.
      case  LAYOUT_ITEMCUSTOMERPROCESS: {
        if ("layout/item_customer_process_0".equals(tag)) {
          return new ProcessItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_customer_process is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCUSTOMERPROCESSHEADER: {
        if ("layout/item_customer_process_header_0".equals(tag)) {
          return new CustomerProcessBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_customer_process_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCUSTOMERTAG: {
        if ("layout/item_customer_tag_0".equals(tag)) {
          return new ItemCustomerTagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_customer_tag is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEDITADDRESS: {
        if ("layout/item_edit_address_0".equals(tag)) {
          return new AppointAddressBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_edit_address is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEVENTDATA: {
        if ("layout/item_event_data_0".equals(tag)) {
          return new EventRecordItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_event_data is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEVENTHEADER: {
        if ("layout/item_event_header_0".equals(tag)) {
          return new ItemEventHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_event_header is invalid. Received: " + tag);
      }
      // The filter rows, 164 to 167, use FilterItemBinding for data, DividerBinding for line,
      // ItemFilterSearchBindingImpl for search, and ItemFilterTitleBindingImpl for title.
      case  LAYOUT_ITEMFILTERDATA: {
        if ("layout/item_filter_data_0".equals(tag)) {
          return new FilterItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_filter_data is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFILTERLINE: {
        if ("layout/item_filter_line_0".equals(tag)) {
          return new DividerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_filter_line is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFILTERSEARCH: {
        if ("layout/item_filter_search_0".equals(tag)) {
          return new ItemFilterSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_filter_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFILTERTITLE: {
        if ("layout/item_filter_title_0".equals(tag)) {
          return new ItemFilterTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_filter_title is invalid. Received: " + tag);
      }
      // The class constructed for item_follow is AppointFollowItemBinding.
      case  LAYOUT_ITEMFOLLOW: {
        if ("layout/item_follow_0".equals(tag)) {
          return new AppointFollowItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_follow is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGOODSORDER: {
        if ("layout/item_goods_order_0".equals(tag)) {
          return new TaskGoodsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_goods_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGOODSTODO: {
        if ("layout/item_goods_todo_0".equals(tag)) {
          return new ToDoGoodsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_goods_todo is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGROUPBUY: {
        if ("layout/item_group_buy_0".equals(tag)) {
          return new GroupBuyItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_group_buy is invalid. Received: " + tag);
      }
      // item_health_code_manager is bound by CertificateItemBinding.
      case  LAYOUT_ITEMHEALTHCODEMANAGER: {
        if ("layout/item_health_code_manager_0".equals(tag)) {
          return new CertificateItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_health_code_manager is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLATE: {
        if ("layout/item_late_0".equals(tag)) {
          return new ItemLateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_late is invalid. Received: " + tag);
      }
      // item_leave_manage is bound by LeaveLayoutBinding. fragment_leave_manage and
      // fragment_edit_leave use FragmentLeaveManageBindingImpl and EditLeaveBinding.
      case  LAYOUT_ITEMLEAVEMANAGE: {
        if ("layout/item_leave_manage_0".equals(tag)) {
          return new LeaveLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_leave_manage is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYCUSTOMER: {
        if ("layout/item_my_customer_0".equals(tag)) {
          return new MyCustomerItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_customer is invalid. Received: " + tag);
      }
      // item_my_customer_header is bound by CustomerInfoBinding. item_my_customer uses
      // MyCustomerItemBinding, and fragment_my_customer uses MyCustomerBindingImpl.
      case  LAYOUT_ITEMMYCUSTOMERHEADER: {
        if ("layout/item_my_customer_header_0".equals(tag)) {
          return new CustomerInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_customer_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMONLINE: {
        if ("layout/item_online_0".equals(tag)) {
          return new OnlineItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_online is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMORDERLIST: {
        if ("layout/item_order_list_0".equals(tag)) {
          return new OrderSimpleItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMORDERMANAGER: {
        if ("layout/item_order_manager_0".equals(tag)) {
          return new OrderManagerItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_manager is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMORDERMANAGERHEADER: {
        if ("layout/item_order_manager_header_0".equals(tag)) {
          return new ItemOrderManagerHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_manager_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMOUTRECORD: {
        if ("layout/item_out_record_0".equals(tag)) {
          return new ItemOutRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_out_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMOUTRECORDHEADER: {
        if ("layout/item_out_record_header_0".equals(tag)) {
          return new ItemOutRecordHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_out_record_header is invalid. Received: " + tag);
      }
      // item_pager_select_provider is bound by ListBinding. fragment_select_provider uses
      // FragmentSelectProviderBindingImpl.
      case  LAYOUT_ITEMPAGERSELECTPROVIDER: {
        if ("layout/item_pager_select_provider_0".equals(tag)) {
          return new ListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pager_select_provider is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPERMISSIONSETTING: {
        if ("layout/item_permission_setting_0".equals(tag)) {
          return new WhiteListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_permission_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPOI: {
        if ("layout/item_poi_0".equals(tag)) {
          return new PoiItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_poi is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPOISEARCH: {
        if ("layout/item_poi_search_0".equals(tag)) {
          return new ItemPoiSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_poi_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPROBLEMS: {
        if ("layout/item_problems_0".equals(tag)) {
          return new ProblemItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_problems is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPUNISH: {
        if ("layout/item_punish_0".equals(tag)) {
          return new ItemPunishBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_punish is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRADIO: {
        if ("layout/item_radio_0".equals(tag)) {
          return new ItemRadioBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_radio is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRELATIVEORDER: {
        if ("layout/item_relative_order_0".equals(tag)) {
          return new TodoOrderItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_relative_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRENOVATE: {
        if ("layout/item_renovate_0".equals(tag)) {
          return new RenovateItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_renovate is invalid. Received: " + tag);
      }
      // item_req_detail is bound by ActivityEventBinding. Its header uses
      // ItemReqDetailHeaderBindingImpl, and fragment_requirement_detail uses
      // RequirementDetailBindingImpl.
      case  LAYOUT_ITEMREQDETAIL: {
        if ("layout/item_req_detail_0".equals(tag)) {
          return new ActivityEventBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_req_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREQDETAILHEADER: {
        if ("layout/item_req_detail_header_0".equals(tag)) {
          return new ItemReqDetailHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_req_detail_header is invalid. Received: " + tag);
      }
      // item_require_header and item_requirement are separate layouts whose names share a stem.
      // Each tag must match its own spelling exactly.
      case  LAYOUT_ITEMREQUIREHEADER: {
        if ("layout/item_require_header_0".equals(tag)) {
          return new ItemRequireHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_require_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREQUIREMENT: {
        if ("layout/item_requirement_0".equals(tag)) {
          return new RequirementItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_requirement is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRESTDATE: {
        if ("layout/item_rest_date_0".equals(tag)) {
          return new DateTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rest_date is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRESTDETAIL: {
        if ("layout/item_rest_detail_0".equals(tag)) {
          return new RestLeaveItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rest_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRESTLABEL: {
        if ("layout/item_rest_label_0".equals(tag)) {
          return new TextItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rest_label is invalid. Received: " + tag);
      }
      // item_search_customer is bound by FilterSearchBinding.
      case  LAYOUT_ITEMSEARCHCUSTOMER: {
        if ("layout/item_search_customer_0".equals(tag)) {
          return new FilterSearchBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_customer is invalid. Received: " + tag);
      }
      // item_search_goods is number 200, the last case of this block, and is bound by
      // GoodsDetailBinding. Its header, number 201, is handled in bindLayouts201To219 with
      // SearchGoodsBinding.
      case  LAYOUT_ITEMSEARCHGOODS: {
        if ("layout/item_search_goods_0".equals(tag)) {
          return new GoodsDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_goods is invalid. Received: " + tag);
      }
    }
    // Returns null only for a number outside 151 to 200 passed by a direct call.
    return null;
  }

  /**
   * Handles the short last block, 201 to 219: the remaining 16 item_ layouts, then page_arrange,
   * view_date_switch and view_profile.
   */
  public final ViewDataBinding bindLayouts201To219(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      case  LAYOUT_ITEMSEARCHGOODSHEADER: {
        if ("layout/item_search_goods_header_0".equals(tag)) {
          return new SearchGoodsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_goods_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSELECTADDRESS: {
        if ("layout/item_select_address_0".equals(tag)) {
          return new ItemSelectAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_address is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSELECTADDRESSADD: {
        if ("layout/item_select_address_add_0".equals(tag)) {
          return new AddressSelectItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_address_add is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSERVICECARDCLAIM: {
        if ("layout/item_service_card_claim_0".equals(tag)) {
          return new CardClaimItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_service_card_claim is invalid. Received: " + tag);
      }
      // item_service_time_manage_header is bound by ItemServiceTimeManageHeaderBindingImpl.
      // fragment_service_time_manage uses FragmentServiceTimeManageBindingImpl.
      case  LAYOUT_ITEMSERVICETIMEMANAGEHEADER: {
        if ("layout/item_service_time_manage_header_0".equals(tag)) {
          return new ItemServiceTimeManageHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_service_time_manage_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSETTING: {
        if ("layout/item_setting_0".equals(tag)) {
          return new ItemSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSTATISTICS: {
        if ("layout/item_statistics_0".equals(tag)) {
          return new ItemStatisticsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_statistics is invalid. Received: " + tag);
      }
      // item_task is bound by ItemTaskBindingImpl. That type is separate from both TaskItemBinding
      // and TaskItemBindingImpl.
      case  LAYOUT_ITEMTASK: {
        if ("layout/item_task_0".equals(tag)) {
          return new ItemTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_task is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTHINGS: {
        if ("layout/item_things_0".equals(tag)) {
          // item_things binds to ThingsItemBinding.
          // The similarly named ItemThingsApplyBindingImpl from app.databinding belongs to
          // dialog_approve_things_apply.
          return new ThingsItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_things is invalid. Received: " + tag);
      }
      // The tag splits "to_do" with an underscore, unlike fragment_todo_new and item_goods_todo.
      // It must be written that way to match.
      case  LAYOUT_ITEMTODO: {
        if ("layout/item_to_do_0".equals(tag)) {
          return new TodoItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_to_do is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTODAYCALLBACK: {
        if ("layout/item_today_callback_0".equals(tag)) {
          return new TodayCallbackItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_today_callback is invalid. Received: " + tag);
      }
      // item_video is bound by TrainVideoItemBinding.
      case  LAYOUT_ITEMVIDEO: {
        if ("layout/item_video_0".equals(tag)) {
          return new TrainVideoItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_video is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIDEOLIST: {
        if ("layout/item_video_list_0".equals(tag)) {
          return new ItemVideoListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_video_list is invalid. Received: " + tag);
      }
      // item_worker_info is bound by ItemWorkerInfoBindingImpl. fragment_worker_detail uses
      // WorkerDetailBinding.
      case  LAYOUT_ITEMWORKERINFO: {
        if ("layout/item_worker_info_0".equals(tag)) {
          return new ItemWorkerInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_worker_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWORKERSEARCH: {
        if ("layout/item_worker_search_0".equals(tag)) {
          return new WorkerItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_worker_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWORKERSEARCHHEADER: {
        if ("layout/item_worker_search_header_0".equals(tag)) {
          return new ItemWorkerSearchHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_worker_search_header is invalid. Received: " + tag);
      }
      case  LAYOUT_PAGEARRANGE: {
        if ("layout/page_arrange_0".equals(tag)) {
          // page_arrange binds to RecyclerContainerBinding. It is separate from the
          // ArrangeFragmentBinding of fragment_arrange_task.
          return new RecyclerContainerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for page_arrange is invalid. Received: " + tag);
      }
      // view_date_switch is bound by PreviewBinding.
      case  LAYOUT_VIEWDATESWITCH: {
        if ("layout/view_date_switch_0".equals(tag)) {
          return new PreviewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_date_switch is invalid. Received: " + tag);
      }
      // view_profile is number 219, the final case of the whole mapper, and is bound by
      // LabelBinding.
      case  LAYOUT_VIEWPROFILE: {
        if ("layout/view_profile_0".equals(tag)) {
          return new LabelBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_profile is invalid. Received: " + tag);
      }
    }
    // Returns null only for a number outside 201 to 219 passed by a direct call.
    return null;
  }

  /**
   * A holder class whose static block runs on the first use of sKeys. It makes 64 puts but uses
   * only 13 distinct ids: 0 to 4, 6 and 8 to 14.
   */
  private static class InnerBrLookup {
    // Several variables share an id (see BR), so an id reports the last of its names put here.
    static final SparseArray<String> sKeys = new SparseArray<String>(64);

    static {
      // Id 0 is "_all", the name the data binding library uses for a change to every property of
      // an object.
      sKeys.put(0, "_all");
      // Later puts replace earlier ones for the same key. convertBrIdToString(4) therefore returns
      // "workerInfo", the last put for id 4, and not "activityEvent".
      sKeys.put(4, "activityEvent");
      // Id 8 is reused in the same way. "adapterModel", "controller", "handler", "presenter" and
      // others are overwritten, and the value left at the end is "viewModel".
      sKeys.put(8, "adapterModel");
      sKeys.put(4, "address");
      sKeys.put(4, "appointComponent");
      sKeys.put(8, "appointComponentModel");
      sKeys.put(4, "appointOrder");
      sKeys.put(4, "auntModel");
      sKeys.put(4, "buyRecord");
      // Ids 1, 2 and 3 are each put only once, so they return "callback", "cardClaim" and
      // "complain" unchanged.
      sKeys.put(1, "callback");
      sKeys.put(2, "cardClaim");
      sKeys.put(4, "certificate");
      sKeys.put(10, "checkable");
      sKeys.put(4, "comment");
      sKeys.put(3, "complain");
      sKeys.put(4, "component");
      sKeys.put(8, "controller");
      sKeys.put(4, "customer");
      // Id 6 is put only here. No put uses ids 5 or 7, so those two look up to null.
      sKeys.put(6, "date");
      sKeys.put(4, "detail");
      sKeys.put(4, "eventRecord");
      sKeys.put(4, "filter");
      sKeys.put(4, "filterModel");
      sKeys.put(4, "followBean");
      sKeys.put(8, "garneVexViewModel");
      sKeys.put(4, "goods");
      sKeys.put(4, "goodsModel");
      sKeys.put(4, "groupBuy");
      sKeys.put(8, "handler");
      sKeys.put(4, "houseKeeper");
      sKeys.put(4, "item");
      sKeys.put(9, "label");
      sKeys.put(4, "lateModel");
      sKeys.put(4, "leaveModel");
      sKeys.put(11, "listener");
      sKeys.put(4, "model");
      sKeys.put(4, "option");
      sKeys.put(4, "order");
      sKeys.put(4, "poi");
      sKeys.put(4, "poiModel");
      sKeys.put(8, "presenter");
      // "problem" has id 12 of its own, while "problemItem" shares id 8 and is overwritten there.
      sKeys.put(12, "problem");
      sKeys.put(8, "problemItem");
      sKeys.put(4, "process");
      sKeys.put(4, "punish");
      sKeys.put(4, "punishModel");
      sKeys.put(4, "record");
      sKeys.put(4, "renovate");
      sKeys.put(4, "requirement");
      sKeys.put(4, "restLeave");
      sKeys.put(4, "statistics");
      sKeys.put(4, "task");
      sKeys.put(4, "things");
      sKeys.put(4, "thingsApplyModel");
      sKeys.put(4, "todo");
      sKeys.put(4, "trainVideo");
      sKeys.put(4, "user");
      // Ids 13 and 14 are the highest in the table and are each put once.
      sKeys.put(13, "userAccount");
      sKeys.put(14, "videoBean");
      sKeys.put(8, "videoModel");
      sKeys.put(8, "viewModel");
      sKeys.put(4, "whiteListSetting");
      sKeys.put(4, "worker");
      sKeys.put(4, "workerInfo");
    }
  }

  /**
   * A holder for the tag-to-resource map that getLayoutId reads. It has one entry per layout, 219
   * in all, and its keys are exactly the literals that the bindLayouts cases compare against.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(219);

    static {
      // Every key has the form "layout/<name>_0", the same string the matching case requires. For
      // example, this key pairs with the LAYOUT_ACTIVITYLOGINWITHCODE case.
      sKeys.put("layout/activity_login_with_code_0", R.layout.activity_login_with_code);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_show_images_0", R.layout.activity_show_images);
      sKeys.put("layout/activity_web_view_0", R.layout.activity_web_view);
      sKeys.put("layout/dialog_add_logistics_0", R.layout.dialog_add_logistics);
      sKeys.put("layout/dialog_add_things_apply_0", R.layout.dialog_add_things_apply);
      sKeys.put("layout/dialog_alter_status_0", R.layout.dialog_alter_status);
      sKeys.put("layout/dialog_approve_things_apply_0", R.layout.dialog_approve_things_apply);
      sKeys.put("layout/dialog_bind_wechat_0", R.layout.dialog_bind_wechat);
      sKeys.put("layout/dialog_card_claim_0", R.layout.dialog_card_claim);
      sKeys.put("layout/dialog_common_edit_0", R.layout.dialog_common_edit);
      sKeys.put("layout/dialog_common_search_select_0", R.layout.dialog_common_search_select);
      sKeys.put("layout/dialog_create_customer_0", R.layout.dialog_create_customer);
      sKeys.put("layout/dialog_dispatch_appoint_0", R.layout.dialog_dispatch_appoint);
      sKeys.put("layout/dialog_dry_clean_0", R.layout.dialog_dry_clean);
      sKeys.put("layout/dialog_edit_apply_things_0", R.layout.dialog_edit_apply_things);
      sKeys.put("layout/dialog_edit_select_0", R.layout.dialog_edit_select);
      sKeys.put("layout/dialog_generage_complain_0", R.layout.dialog_generage_complain);
      sKeys.put("layout/dialog_group_buy_push_0", R.layout.dialog_group_buy_push);
      sKeys.put("layout/dialog_health_code_0", R.layout.dialog_health_code);
      sKeys.put("layout/dialog_link_parent_order_0", R.layout.dialog_link_parent_order);
      sKeys.put("layout/dialog_option_menu_0", R.layout.dialog_option_menu);
      sKeys.put("layout/dialog_select_address_0", R.layout.dialog_select_address);
      sKeys.put("layout/dialog_today_callback_filter_0", R.layout.dialog_today_callback_filter);
      sKeys.put("layout/dialog_todo_filter_0", R.layout.dialog_todo_filter);
      sKeys.put("layout/dialog_transfer_0", R.layout.dialog_transfer);
      sKeys.put("layout/dialog_update_service_rate_0", R.layout.dialog_update_service_rate);
      sKeys.put("layout/dialog_worker_search_0", R.layout.dialog_worker_search);
      sKeys.put("layout/drawer_task_0", R.layout.drawer_task);
      sKeys.put("layout/fragment_act_customer_0", R.layout.fragment_act_customer);
      sKeys.put("layout/fragment_add_requirement_0", R.layout.fragment_add_requirement);
      sKeys.put("layout/fragment_add_things_apply_0", R.layout.fragment_add_things_apply);
      sKeys.put("layout/fragment_appoint_create_0", R.layout.fragment_appoint_create);
      sKeys.put("layout/fragment_appoint_search_user_0", R.layout.fragment_appoint_search_user);
      sKeys.put("layout/fragment_arrange_task_0", R.layout.fragment_arrange_task);
      sKeys.put("layout/fragment_aunt_task_0", R.layout.fragment_aunt_task);
      sKeys.put("layout/fragment_aunt_view_0", R.layout.fragment_aunt_view);
      sKeys.put("layout/fragment_buy_record_0", R.layout.fragment_buy_record);
      sKeys.put("layout/fragment_check_card_0", R.layout.fragment_check_card);
      sKeys.put("layout/fragment_complain_0", R.layout.fragment_complain);
      sKeys.put("layout/fragment_complain_and_late_0", R.layout.fragment_complain_and_late);
      sKeys.put("layout/fragment_complain_manager_0", R.layout.fragment_complain_manager);
      sKeys.put("layout/fragment_create_or_update_worker_0", R.layout.fragment_create_or_update_worker);
      sKeys.put("layout/fragment_customer_process_0", R.layout.fragment_customer_process);
      sKeys.put("layout/fragment_customer_sign_0", R.layout.fragment_customer_sign);
      sKeys.put("layout/fragment_customer_tag_0", R.layout.fragment_customer_tag);
      sKeys.put("layout/fragment_delivery_0", R.layout.fragment_delivery);
      sKeys.put("layout/fragment_edit_address_0", R.layout.fragment_edit_address);
      sKeys.put("layout/fragment_edit_event_0", R.layout.fragment_edit_event);
      sKeys.put("layout/fragment_edit_leave_0", R.layout.fragment_edit_leave);
      sKeys.put("layout/fragment_edit_or_create_things_0", R.layout.fragment_edit_or_create_things);
      sKeys.put("layout/fragment_edit_out_record_0", R.layout.fragment_edit_out_record);
      sKeys.put("layout/fragment_event_record_0", R.layout.fragment_event_record);
      sKeys.put("layout/fragment_extra_file_0", R.layout.fragment_extra_file);
      sKeys.put("layout/fragment_faimly_info_0", R.layout.fragment_faimly_info);
      sKeys.put("layout/fragment_fill_address_0", R.layout.fragment_fill_address);
      sKeys.put("layout/fragment_follow_0", R.layout.fragment_follow);
      sKeys.put("layout/fragment_group_buy_0", R.layout.fragment_group_buy);
      sKeys.put("layout/fragment_health_code_manager_0", R.layout.fragment_health_code_manager);
      sKeys.put("layout/fragment_integral_0", R.layout.fragment_integral);
      sKeys.put("layout/fragment_late_0", R.layout.fragment_late);
      sKeys.put("layout/fragment_leave_manage_0", R.layout.fragment_leave_manage);
      sKeys.put("layout/fragment_log_route_0", R.layout.fragment_log_route);
      sKeys.put("layout/fragment_login_0", R.layout.fragment_login);
      sKeys.put("layout/fragment_login_with_code_0", R.layout.fragment_login_with_code);
      sKeys.put("layout/fragment_map_0", R.layout.fragment_map);
      sKeys.put("layout/fragment_map_line_0", R.layout.fragment_map_line);
      sKeys.put("layout/fragment_map_task_0", R.layout.fragment_map_task);
      sKeys.put("layout/fragment_my_customer_0", R.layout.fragment_my_customer);
      sKeys.put("layout/fragment_onlien_list_0", R.layout.fragment_onlien_list);
      sKeys.put("layout/fragment_order_detail_0", R.layout.fragment_order_detail);
      sKeys.put("layout/fragment_order_list_0", R.layout.fragment_order_list);
      sKeys.put("layout/fragment_order_manager_0", R.layout.fragment_order_manager);
      sKeys.put("layout/fragment_out_record_0", R.layout.fragment_out_record);
      sKeys.put("layout/fragment_problems_0", R.layout.fragment_problems);
      sKeys.put("layout/fragment_profile_0", R.layout.fragment_profile);
      sKeys.put("layout/fragment_profile_temp_0", R.layout.fragment_profile_temp);
      sKeys.put("layout/fragment_relative_order_0", R.layout.fragment_relative_order);
      sKeys.put("layout/fragment_renovate_0", R.layout.fragment_renovate);
      sKeys.put("layout/fragment_report_0", R.layout.fragment_report);
      sKeys.put("layout/fragment_requirement_0", R.layout.fragment_requirement);
      sKeys.put("layout/fragment_requirement_detail_0", R.layout.fragment_requirement_detail);
      sKeys.put("layout/fragment_rest_0", R.layout.fragment_rest);
      sKeys.put("layout/fragment_route_planning_0", R.layout.fragment_route_planning);
      sKeys.put("layout/fragment_search_goods_0", R.layout.fragment_search_goods);
      sKeys.put("layout/fragment_select_provider_0", R.layout.fragment_select_provider);
      sKeys.put("layout/fragment_service_card_claim_0", R.layout.fragment_service_card_claim);
      sKeys.put("layout/fragment_service_time_manage_0", R.layout.fragment_service_time_manage);
      sKeys.put("layout/fragment_setting_0", R.layout.fragment_setting);
      sKeys.put("layout/fragment_show_image_0", R.layout.fragment_show_image);
      sKeys.put("layout/fragment_statistics_0", R.layout.fragment_statistics);
      sKeys.put("layout/fragment_tab_goods_0", R.layout.fragment_tab_goods);
      sKeys.put("layout/fragment_tab_service_0", R.layout.fragment_tab_service);
      sKeys.put("layout/fragment_task_0", R.layout.fragment_task);
      sKeys.put("layout/fragment_task_detail_0", R.layout.fragment_task_detail);
      sKeys.put("layout/fragment_things_0", R.layout.fragment_things);
      sKeys.put("layout/fragment_things_apply_0", R.layout.fragment_things_apply);
      sKeys.put("layout/fragment_today_board_0", R.layout.fragment_today_board);
      sKeys.put("layout/fragment_today_callback_0", R.layout.fragment_today_callback);
      sKeys.put("layout/fragment_todo_new_0", R.layout.fragment_todo_new);
      sKeys.put("layout/fragment_video_0", R.layout.fragment_video);
      sKeys.put("layout/fragment_video_edit_0", R.layout.fragment_video_edit);
      sKeys.put("layout/fragment_video_list_0", R.layout.fragment_video_list);
      sKeys.put("layout/fragment_video_play_0", R.layout.fragment_video_play);
      sKeys.put("layout/fragment_webview_0", R.layout.fragment_webview);
      sKeys.put("layout/fragment_white_list_0", R.layout.fragment_white_list);
      sKeys.put("layout/fragment_work_process_0", R.layout.fragment_work_process);
      sKeys.put("layout/fragment_worker_detail_0", R.layout.fragment_worker_detail);
      sKeys.put("layout/fragment_worker_search_0", R.layout.fragment_worker_search);
      sKeys.put("layout/item_act_customer_0", R.layout.item_act_customer);
      sKeys.put("layout/item_act_customer_header_0", R.layout.item_act_customer_header);
      sKeys.put("layout/item_add_things_apply_0", R.layout.item_add_things_apply);
      sKeys.put("layout/item_appoint_create_address_0", R.layout.item_appoint_create_address);
      sKeys.put("layout/item_appoint_create_checkbox_0", R.layout.item_appoint_create_checkbox);
      sKeys.put("layout/item_appoint_create_edit_0", R.layout.item_appoint_create_edit);
      sKeys.put("layout/item_appoint_create_edit_mutiline_0", R.layout.item_appoint_create_edit_mutiline);
      sKeys.put("layout/item_appoint_create_location_0", R.layout.item_appoint_create_location);
      sKeys.put("layout/item_appoint_create_picture_0", R.layout.item_appoint_create_picture);
      sKeys.put("layout/item_appoint_create_province_0", R.layout.item_appoint_create_province);
      sKeys.put("layout/item_appoint_create_radio_0", R.layout.item_appoint_create_radio);
      sKeys.put("layout/item_appoint_create_spinner_0", R.layout.item_appoint_create_spinner);
      sKeys.put("layout/item_appoint_create_submit_0", R.layout.item_appoint_create_submit);
      sKeys.put("layout/item_appoint_create_time_0", R.layout.item_appoint_create_time);
      sKeys.put("layout/item_appoint_order_0", R.layout.item_appoint_order);
      sKeys.put("layout/item_appoint_record_0", R.layout.item_appoint_record);
      sKeys.put("layout/item_appoint_record_button_0", R.layout.item_appoint_record_button);
      sKeys.put("layout/item_appoint_record_more_0", R.layout.item_appoint_record_more);
      sKeys.put("layout/item_appoint_search_user_0", R.layout.item_appoint_search_user);
      sKeys.put("layout/item_appoint_search_user_header_0", R.layout.item_appoint_search_user_header);
      sKeys.put("layout/item_arrange_task_0", R.layout.item_arrange_task);
      sKeys.put("layout/item_aunt_choose_0", R.layout.item_aunt_choose);
      sKeys.put("layout/item_aunt_task_0", R.layout.item_aunt_task);
      sKeys.put("layout/item_aunt_view_0", R.layout.item_aunt_view);
      sKeys.put("layout/item_buy_record_0", R.layout.item_buy_record);
      sKeys.put("layout/item_card_statistics_title_0", R.layout.item_card_statistics_title);
      sKeys.put("layout/item_check_box_0", R.layout.item_check_box);
      sKeys.put("layout/item_check_box_worker_0", R.layout.item_check_box_worker);
      sKeys.put("layout/item_check_group_0", R.layout.item_check_group);
      sKeys.put("layout/item_comment_0", R.layout.item_comment);
      sKeys.put("layout/item_common_edit_0", R.layout.item_common_edit);
      sKeys.put("layout/item_common_edit_multi_line_0", R.layout.item_common_edit_multi_line);
      sKeys.put("layout/item_common_pop_window_0", R.layout.item_common_pop_window);
      sKeys.put("layout/item_common_text_0", R.layout.item_common_text);
      sKeys.put("layout/item_common_view_0", R.layout.item_common_view);
      sKeys.put("layout/item_complain_0", R.layout.item_complain);
      sKeys.put("layout/item_complain_manager_0", R.layout.item_complain_manager);
      sKeys.put("layout/item_complain_manager_header_0", R.layout.item_complain_manager_header);
      sKeys.put("layout/item_create_appoint_address_0", R.layout.item_create_appoint_address);
      sKeys.put("layout/item_create_appoint_checkbox_0", R.layout.item_create_appoint_checkbox);
      sKeys.put("layout/item_create_appoint_datetime_0", R.layout.item_create_appoint_datetime);
      sKeys.put("layout/item_create_appoint_edit_0", R.layout.item_create_appoint_edit);
      sKeys.put("layout/item_create_appoint_empty_0", R.layout.item_create_appoint_empty);
      sKeys.put("layout/item_create_appoint_header_0", R.layout.item_create_appoint_header);
      sKeys.put("layout/item_create_appoint_multiedit_0", R.layout.item_create_appoint_multiedit);
      sKeys.put("layout/item_create_appoint_radio_0", R.layout.item_create_appoint_radio);
      sKeys.put("layout/item_create_appoint_single_date_0", R.layout.item_create_appoint_single_date);
      sKeys.put("layout/item_create_appoint_single_datetime_0", R.layout.item_create_appoint_single_datetime);
      sKeys.put("layout/item_customer_process_0", R.layout.item_customer_process);
      sKeys.put("layout/item_customer_process_header_0", R.layout.item_customer_process_header);
      sKeys.put("layout/item_customer_tag_0", R.layout.item_customer_tag);
      sKeys.put("layout/item_edit_address_0", R.layout.item_edit_address);
      sKeys.put("layout/item_event_data_0", R.layout.item_event_data);
      sKeys.put("layout/item_event_header_0", R.layout.item_event_header);
      sKeys.put("layout/item_filter_data_0", R.layout.item_filter_data);
      sKeys.put("layout/item_filter_line_0", R.layout.item_filter_line);
      sKeys.put("layout/item_filter_search_0", R.layout.item_filter_search);
      sKeys.put("layout/item_filter_title_0", R.layout.item_filter_title);
      sKeys.put("layout/item_follow_0", R.layout.item_follow);
      sKeys.put("layout/item_goods_order_0", R.layout.item_goods_order);
      sKeys.put("layout/item_goods_todo_0", R.layout.item_goods_todo);
      sKeys.put("layout/item_group_buy_0", R.layout.item_group_buy);
      sKeys.put("layout/item_health_code_manager_0", R.layout.item_health_code_manager);
      sKeys.put("layout/item_late_0", R.layout.item_late);
      sKeys.put("layout/item_leave_manage_0", R.layout.item_leave_manage);
      sKeys.put("layout/item_my_customer_0", R.layout.item_my_customer);
      sKeys.put("layout/item_my_customer_header_0", R.layout.item_my_customer_header);
      sKeys.put("layout/item_online_0", R.layout.item_online);
      sKeys.put("layout/item_order_list_0", R.layout.item_order_list);
      sKeys.put("layout/item_order_manager_0", R.layout.item_order_manager);
      sKeys.put("layout/item_order_manager_header_0", R.layout.item_order_manager_header);
      sKeys.put("layout/item_out_record_0", R.layout.item_out_record);
      sKeys.put("layout/item_out_record_header_0", R.layout.item_out_record_header);
      sKeys.put("layout/item_pager_select_provider_0", R.layout.item_pager_select_provider);
      sKeys.put("layout/item_permission_setting_0", R.layout.item_permission_setting);
      sKeys.put("layout/item_poi_0", R.layout.item_poi);
      sKeys.put("layout/item_poi_search_0", R.layout.item_poi_search);
      sKeys.put("layout/item_problems_0", R.layout.item_problems);
      sKeys.put("layout/item_punish_0", R.layout.item_punish);
      sKeys.put("layout/item_radio_0", R.layout.item_radio);
      sKeys.put("layout/item_relative_order_0", R.layout.item_relative_order);
      sKeys.put("layout/item_renovate_0", R.layout.item_renovate);
      sKeys.put("layout/item_req_detail_0", R.layout.item_req_detail);
      sKeys.put("layout/item_req_detail_header_0", R.layout.item_req_detail_header);
      sKeys.put("layout/item_require_header_0", R.layout.item_require_header);
      sKeys.put("layout/item_requirement_0", R.layout.item_requirement);
      sKeys.put("layout/item_rest_date_0", R.layout.item_rest_date);
      sKeys.put("layout/item_rest_detail_0", R.layout.item_rest_detail);
      sKeys.put("layout/item_rest_label_0", R.layout.item_rest_label);
      sKeys.put("layout/item_search_customer_0", R.layout.item_search_customer);
      sKeys.put("layout/item_search_goods_0", R.layout.item_search_goods);
      sKeys.put("layout/item_search_goods_header_0", R.layout.item_search_goods_header);
      sKeys.put("layout/item_select_address_0", R.layout.item_select_address);
      sKeys.put("layout/item_select_address_add_0", R.layout.item_select_address_add);
      sKeys.put("layout/item_service_card_claim_0", R.layout.item_service_card_claim);
      sKeys.put("layout/item_service_time_manage_header_0", R.layout.item_service_time_manage_header);
      sKeys.put("layout/item_setting_0", R.layout.item_setting);
      sKeys.put("layout/item_statistics_0", R.layout.item_statistics);
      sKeys.put("layout/item_task_0", R.layout.item_task);
      sKeys.put("layout/item_things_0", R.layout.item_things);
      sKeys.put("layout/item_to_do_0", R.layout.item_to_do);
      sKeys.put("layout/item_today_callback_0", R.layout.item_today_callback);
      sKeys.put("layout/item_video_0", R.layout.item_video);
      sKeys.put("layout/item_video_list_0", R.layout.item_video_list);
      sKeys.put("layout/item_worker_info_0", R.layout.item_worker_info);
      sKeys.put("layout/item_worker_search_0", R.layout.item_worker_search);
      sKeys.put("layout/item_worker_search_header_0", R.layout.item_worker_search_header);
      sKeys.put("layout/page_arrange_0", R.layout.page_arrange);
      sKeys.put("layout/view_date_switch_0", R.layout.view_date_switch);
      // The last entry, for view_profile, mirrors local number 219. Keeping this map and layoutIds
      // to the same 219 layouts is what lets a tag resolve to a resource id that getDataBinder can
      // route.
      sKeys.put("layout/view_profile_0", R.layout.view_profile);
    }
  }
}
