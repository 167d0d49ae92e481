/*
 * Holds a flat table of named integer ids, each a public static final int, with no methods and no
 * state that changes. Each initializer is a literal, so every field is a compile-time constant:
 * the compiler copies the number into any class that reads it, and the field can serve as a switch
 * case label. Values rise by one per declaration, from 2131296256 at the top to 2131297738 at the
 * bottom. A constant's number therefore depends on its position in the file. Inserting, removing
 * or moving a line shifts every later value, and classes compiled against the old numbers keep the
 * old ones until they are rebuilt.
 */
package app.res;

/**
 * @description: 资源ids
 */
public final class ResourceIds {
    /**
     * First value of the sequence. Each later constant equals 2131296256 plus the number of
     * constants declared before it. CTRL is the sixth declaration, so it gets 2131296256 + 5 =
     * 2131296261, which matches its literal. A maintainer can check any value against its position
     * the same way.
     */
    public static final int ALT = 2131296256;

    /**
     * The names that start with an uppercase letter come first, because uppercase character codes
     * (0x41 to 0x5A) are lower than lowercase ones. The four BaseQuickAdapter_ names follow ALT
     * because 'B' comes after 'A'. Among themselves they order by suffix: databinding, dragging,
     * swiping, viewholder, taking 2131296257 through 2131296260.
     */
    public static final int BaseQuickAdapter_databinding_support = 2131296257;

    public static final int BaseQuickAdapter_dragging_support = 2131296258;

    public static final int BaseQuickAdapter_swiping_support = 2131296259;

    public static final int BaseQuickAdapter_viewholder_support = 2131296260;

    /**
     * CTRL (2131296261) follows the BaseQuickAdapter_ names because 'C' sorts after 'B'. The next
     * uppercase initial is 'F'.
     */
    public static final int CTRL = 2131296261;

    public static final int FUNCTION = 2131296262;

    /**
     * FixedBehind (2131296263) precedes FixedFront (2131296264) because their first difference is
     * 'B' against 'F'. They are separate from the lowercase fixed (2131296847), which has its own
     * value much further down, so the three names cannot stand in for one another.
     */
    public static final int FixedBehind = 2131296263;

    public static final int FixedFront = 2131296264;

    /**
     * META (2131296265) comes before MatchLayout (2131296266) because the second characters
     * compare 'E' (0x45) against 'a' (0x61). Within the uppercase-initial block, all-capital names
     * therefore come ahead of mixed-case names that share the first letter.
     */
    public static final int META = 2131296265;

    public static final int MatchLayout = 2131296266;

    /**
     * NO_DEBUG takes 2131296267 and precedes SHIFT. In the names after it, SHIFT (2131296268)
     * comes before SHOW_ALL because 'I' sorts before 'O'.
     */
    public static final int NO_DEBUG = 2131296267;

    public static final int SHIFT = 2131296268;

    /**
     * The three SHOW_ names order by suffix: ALL, PATH, PROGRESS. They take 2131296269 to
     * 2131296271 in that order.
     */
    public static final int SHOW_ALL = 2131296269;

    public static final int SHOW_PATH = 2131296270;

    public static final int SHOW_PROGRESS = 2131296271;

    /**
     * SYM (2131296272) precedes Scale (2131296273) because 'Y' (0x59) is lower than 'c' (0x63).
     * This is the same uppercase-before-lowercase rule that put META ahead of MatchLayout.
     */
    public static final int SYM = 2131296272;

    /**
     * Scale (2131296273) and the lowercase scale (2131297360) are different Java identifiers with
     * different values. Case matters when picking between them, and a wrong pick compiles without
     * complaint.
     */
    public static final int Scale = 2131296273;

    /**
     * Translate (2131296274) is the last name with an uppercase initial. The next declaration,
     * accelerate, takes 2131296275, which starts the lowercase names with no gap in the numbering.
     */
    public static final int Translate = 2131296274;

    public static final int accelerate = 2131296275;

    /**
     * accessibility_action_clickable_span (2131296276) precedes the custom-action series because
     * "accessibility_a" sorts before "accessibility_c".
     */
    public static final int accessibility_action_clickable_span = 2131296276;

    /**
     * The 32 custom-action names, indices 0 to 31, occupy 2131296277 to 2131296308. They are
     * ordered as text, not as numbers: 0, 1, 10 to 19, 2, 20 to 29, 3, 30, 31, 4 to 9. A value
     * cannot be found by adding the index to this one. 2131296277 + 2 = 2131296279 is index 10,
     * not index 2.
     */
    public static final int accessibility_custom_action_0 = 2131296277;

    public static final int accessibility_custom_action_1 = 2131296278;

    /**
     * Index 10 sits directly after index 1 because the names compare character by character and
     * "10" has "1" as its prefix. Its value, 2131296279, is two above index 0.
     */
    public static final int accessibility_custom_action_10 = 2131296279;

    public static final int accessibility_custom_action_11 = 2131296280;

    public static final int accessibility_custom_action_12 = 2131296281;

    public static final int accessibility_custom_action_13 = 2131296282;

    public static final int accessibility_custom_action_14 = 2131296283;

    public static final int accessibility_custom_action_15 = 2131296284;

    public static final int accessibility_custom_action_16 = 2131296285;

    public static final int accessibility_custom_action_17 = 2131296286;

    public static final int accessibility_custom_action_18 = 2131296287;

    public static final int accessibility_custom_action_19 = 2131296288;

    /**
     * Index 2 gets 2131296289, twelve above index 0, because ten two-digit indices starting with
     * '1' sort between index 1 and index 2.
     */
    public static final int accessibility_custom_action_2 = 2131296289;

    public static final int accessibility_custom_action_20 = 2131296290;

    public static final int accessibility_custom_action_21 = 2131296291;

    public static final int accessibility_custom_action_22 = 2131296292;

    public static final int accessibility_custom_action_23 = 2131296293;

    public static final int accessibility_custom_action_24 = 2131296294;

    public static final int accessibility_custom_action_25 = 2131296295;

    public static final int accessibility_custom_action_26 = 2131296296;

    public static final int accessibility_custom_action_27 = 2131296297;

    public static final int accessibility_custom_action_28 = 2131296298;

    public static final int accessibility_custom_action_29 = 2131296299;

    public static final int accessibility_custom_action_3 = 2131296300;

    /**
     * Index 30 (2131296301) and index 31 (2131296302) follow index 3 and come before index 4. Both
     * are prefixed by "3", so they sort ahead of '4'.
     */
    public static final int accessibility_custom_action_30 = 2131296301;

    public static final int accessibility_custom_action_31 = 2131296302;

    public static final int accessibility_custom_action_4 = 2131296303;

    public static final int accessibility_custom_action_5 = 2131296304;

    public static final int accessibility_custom_action_6 = 2131296305;

    public static final int accessibility_custom_action_7 = 2131296306;

    public static final int accessibility_custom_action_8 = 2131296307;

    /**
     * Index 9 closes the series at 2131296308, the highest custom-action value, even though index
     * 31 is the largest index. "9" sorts after every other leading digit.
     */
    public static final int accessibility_custom_action_9 = 2131296308;

    /**
     * account_rest_label_tv (2131296309) follows the accessibility names because "acce" sorts
     * before "acco". It also precedes account_rest_tv because "label" sorts before "tv".
     */
    public static final int account_rest_label_tv = 2131296309;

    public static final int account_rest_tv = 2131296310;

    /**
     * actCustomerFragment (2131296311) comes before action because the fourth characters compare
     * 'C' (0x43) against 'i' (0x69). A mixed-case name can sort ahead of an all-lowercase name
     * that looks like its root.
     */
    public static final int actCustomerFragment = 2131296311;

    /**
     * action (2131296312), action0 (2131296313) and the action_ names follow one another because a
     * shorter prefix sorts first and '0' (0x30) is lower than '_' (0x5F).
     */
    public static final int action = 2131296312;

    public static final int action0 = 2131296313;

    /**
     * The names that start with action_ and have _to_ in the middle sort by source name, then by
     * target. The four starting from actCustomerFragment take 2131296314 to 2131296317, with
     * targets in the order customerTag, myCustomers, relativeOrder, requirement.
     */
    public static final int action_actCustomerFragment_to_customerTagFragment = 2131296314;

    public static final int action_actCustomerFragment_to_myCustomersFragment = 2131296315;

    public static final int action_actCustomerFragment_to_relativeOrderFragment = 2131296316;

    public static final int action_actCustomerFragment_to_requirementFragment = 2131296317;

    /**
     * The addRequirementFragment pair follows the actCustomerFragment group because "actC" sorts
     * before "addR". Its two targets, problems and requirement, take 2131296318 and 2131296319.
     */
    public static final int action_addRequirementFragment_to_problemsFragment = 2131296318;

    public static final int action_addRequirementFragment_to_requirementFragment = 2131296319;

    public static final int action_appointCreateFragment_to_editAddressFragment = 2131296320;

    /**
     * The two appointSearchUserFragment names follow appointCreateFragment's name because 'C'
     * sorts before 'S'. Their targets, appointCreate and orderDetail, take 2131296321 and
     * 2131296322.
     */
    public static final int action_appointSearchUserFragment_to_appointCreateFragment = 2131296321;

    public static final int action_appointSearchUserFragment_to_orderDetailFragment = 2131296322;

    /**
     * action_arrangeTaskFragment_to_garneVexFragment takes 2131296323. Its position between the
     * appoint names and the next declaration follows "appo" < "arra".
     */
    public static final int action_arrangeTaskFragment_to_garneVexFragment = 2131296323;

    /**
     * Its value, 2131296324, comes from where it is declared: directly after
     * action_arrangeTaskFragment_to_garneVexFragment and before action_bar. Numbering goes by
     * position in the file, so moving this line would renumber everything between its old and new
     * places.
     */
    public static final int action_garneVexFragment_to_auntTaskFragment = 2131296324;

    /**
     * action_bar comes after action_garneVexFragment_to_auntTaskFragment because 'b' follows 'a'
     * after the shared "action_" prefix. The navigation-style names do not form their own block.
     */
    public static final int action_bar = 2131296325;

    /**
     * The action_bar_ names, from activity_content to title, take 2131296326 through 2131296331.
     * They sort by the text after "action_bar_", and action_bar itself comes first as the shortest
     * prefix.
     */
    public static final int action_bar_activity_content = 2131296326;

    public static final int action_bar_container = 2131296327;

    public static final int action_bar_root = 2131296328;

    public static final int action_bar_spinner = 2131296329;

    public static final int action_bar_subtitle = 2131296330;

    public static final int action_bar_title = 2131296331;

    /**
     * action_buyRecordFragment_to_editOrCreateThingsFragment (2131296332) follows the action_bar_
     * names because "bar" sorts before "buy". It precedes action_container because "buy" sorts
     * before "con".
     */
    public static final int action_buyRecordFragment_to_editOrCreateThingsFragment = 2131296332;

    public static final int action_container = 2131296333;

    public static final int action_context_bar = 2131296334;

    public static final int action_divider = 2131296335;

    public static final int action_eventRecordFragment_to_editEventFragment = 2131296336;

    /**
     * The two action_global_ names, fillAddress and showImages, take 2131296337 and 2131296338.
     * They have no source name, so they sort under "global" among the other action_ names.
     */
    public static final int action_global_fillAddressFragment = 2131296337;

    public static final int action_global_showImagesFragment = 2131296338;

    public static final int action_image = 2131296339;

    public static final int action_leaveManageFragment_to_editLeaveFragment = 2131296340;

    public static final int action_loginWithCodeFragment_to_loginFragment = 2131296341;

    /**
     * The mapFragment targets, mapLine and onlineList, take 2131296342 and 2131296343. The
     * mapTaskFragment targets come next at 2131296344 and 2131296345, because 'F' sorts before
     * 'T'.
     */
    public static final int action_mapFragment_to_mapLineFragment = 2131296342;

    public static final int action_mapFragment_to_onlineListFragment = 2131296343;

    public static final int action_mapTaskFragment_to_mapLineFragment = 2131296344;

    public static final int action_mapTaskFragment_to_routePlanningFragment = 2131296345;

    /**
     * action_menu_divider (2131296346) follows the map names because "map" sorts before "men".
     * action_menu_presenter follows because "d" sorts before "p".
     */
    public static final int action_menu_divider = 2131296346;

    public static final int action_menu_presenter = 2131296347;

    /**
     * action_mode_bar (2131296348) precedes action_mode_bar_stub (2131296349) because it is a
     * prefix of it. Both precede action_mode_close_button because "bar" sorts before "clo".
     */
    public static final int action_mode_bar = 2131296348;

    public static final int action_mode_bar_stub = 2131296349;

    public static final int action_mode_close_button = 2131296350;

    /**
     * The four myCustomersFragment targets take 2131296351 through 2131296354, in target order
     * customerProcess, customerTag, relativeOrder, requirement.
     */
    public static final int action_myCustomersFragment_to_customerProcessFragment = 2131296351;

    public static final int action_myCustomersFragment_to_customerTagFragment = 2131296352;

    public static final int action_myCustomersFragment_to_relativeOrderFragment = 2131296353;

    public static final int action_myCustomersFragment_to_requirementFragment = 2131296354;

    public static final int action_onlineListFragment_to_mapLineFragment = 2131296355;

    /**
     * The four orderDetailFragment targets take 2131296356 to 2131296359. orderListFragment and
     * orderManagerFragment follow because "orderD" < "orderL" < "orderM".
     */
    public static final int action_orderDetailFragment_to_appointCreateFragment = 2131296356;

    public static final int action_orderDetailFragment_to_extraFileFragment = 2131296357;

    public static final int action_orderDetailFragment_to_relativeOrderFragment = 2131296358;

    public static final int action_orderDetailFragment_to_taskDetailFragment = 2131296359;

    public static final int action_orderListFragment_to_taskDetailFragment = 2131296360;

    public static final int action_orderManagerFragment_to_orderDetailFragment = 2131296361;

    public static final int action_outRecordFragment_to_editOutRecordFragment = 2131296362;

    /**
     * The six profileFragment targets run from complain to webView, at 2131296363 through
     * 2131296368.
     */
    public static final int action_profileFragment_to_complainFragment = 2131296363;

    public static final int action_profileFragment_to_lateFragment = 2131296364;

    public static final int action_profileFragment_to_orderListFragment = 2131296365;

    public static final int action_profileFragment_to_settingFragment = 2131296366;

    public static final int action_profileFragment_to_videoFragment = 2131296367;

    public static final int action_profileFragment_to_webViewFragment = 2131296368;

    /**
     * The profileTempFragment targets (2131296369, 2131296370) follow the profileFragment group
     * because the names first differ at 'F' against 'T', and 'F' sorts first.
     */
    public static final int action_profileTempFragment_to_settingFragment = 2131296369;

    public static final int action_profileTempFragment_to_videoFragment = 2131296370;

    public static final int action_relativeOrderFragment_to_orderDetailFragment = 2131296371;

    public static final int action_serviceCardClaimFragment_to_orderDetailFragment = 2131296372;

    public static final int action_settingFragment_to_whiteListFragment = 2131296373;

    /**
     * The four statisticsFragment targets take 2131296374 to 2131296377, ordered complainAndLate,
     * integral, orderList, rest.
     */
    public static final int action_statisticsFragment_to_complainAndLateFragment = 2131296374;

    public static final int action_statisticsFragment_to_integralFragment = 2131296375;

    public static final int action_statisticsFragment_to_orderListFragment = 2131296376;

    public static final int action_statisticsFragment_to_restFragment = 2131296377;

    /**
     * The four taskDetailFragment targets take 2131296378 to 2131296381. They come before the
     * taskFragment group because "taskD" sorts before "taskF".
     */
    public static final int action_taskDetailFragment_to_customerTagFragment = 2131296378;

    public static final int action_taskDetailFragment_to_editAddressFragment = 2131296379;

    public static final int action_taskDetailFragment_to_familyInfoFragment = 2131296380;

    public static final int action_taskDetailFragment_to_orderDetailFragment = 2131296381;

    /**
     * The taskFragment targets form the longest run with one source: 38 names from
     * actCustomerFragment at 2131296382 to workerSearchFragment at 2131296419.
     */
    public static final int action_taskFragment_to_actCustomerFragment = 2131296382;

    public static final int action_taskFragment_to_addRequirementFragment = 2131296383;

    public static final int action_taskFragment_to_appointSearchUserFragment = 2131296384;

    public static final int action_taskFragment_to_arrangeTaskFragment = 2131296385;

    public static final int action_taskFragment_to_buyRecordFragment = 2131296386;

    public static final int action_taskFragment_to_checkCardFragment = 2131296387;

    public static final int action_taskFragment_to_complainManageFragment = 2131296388;

    public static final int action_taskFragment_to_customerSignFragment = 2131296389;

    public static final int action_taskFragment_to_customerTagFragment = 2131296390;

    public static final int action_taskFragment_to_deliveryFragment = 2131296391;

    public static final int action_taskFragment_to_eventRecordFragment = 2131296392;

    public static final int action_taskFragment_to_groupBuyFragment = 2131296393;

    public static final int action_taskFragment_to_healthCodeManagerFragment = 2131296394;

    public static final int action_taskFragment_to_leaveManageFragment = 2131296395;

    public static final int action_taskFragment_to_logRouteFragment = 2131296396;

    /**
     * Target mapFragment (2131296397) precedes target mapTaskFragment (2131296398) because 'F'
     * sorts before 'T'. The same rule orders profile and profileTemp just below.
     */
    public static final int action_taskFragment_to_mapFragment = 2131296397;

    public static final int action_taskFragment_to_mapTaskFragment = 2131296398;

    public static final int action_taskFragment_to_orderManagerFragment = 2131296399;

    public static final int action_taskFragment_to_outRecordFragment = 2131296400;

    /**
     * Target profileFragment (2131296401) and target profileTempFragment (2131296402) follow the
     * outRecordFragment target in the taskFragment run, keeping the F-before-T order used
     * elsewhere.
     */
    public static final int action_taskFragment_to_profileFragment = 2131296401;

    public static final int action_taskFragment_to_profileTempFragment = 2131296402;

    public static final int action_taskFragment_to_renovateFragment = 2131296403;

    public static final int action_taskFragment_to_reportFragment = 2131296404;

    public static final int action_taskFragment_to_requirementFragment = 2131296405;

    public static final int action_taskFragment_to_searchGoodsFragment = 2131296406;

    public static final int action_taskFragment_to_selectProviderFragment = 2131296407;

    public static final int action_taskFragment_to_serviceCardClaimFragment = 2131296408;

    public static final int action_taskFragment_to_serviceTimeArrangeFragment = 2131296409;

    public static final int action_taskFragment_to_statisticsFragment = 2131296410;

    public static final int action_taskFragment_to_taskDetailFragment = 2131296411;

    public static final int action_taskFragment_to_thingsApplyFragment = 2131296412;

    public static final int action_taskFragment_to_thingsFragment = 2131296413;

    public static final int action_taskFragment_to_todayBoardFragment = 2131296414;

    public static final int action_taskFragment_to_todayCallbackFragment = 2131296415;

    public static final int action_taskFragment_to_todoNewFragment = 2131296416;

    public static final int action_taskFragment_to_videoListFragment = 2131296417;

    public static final int action_taskFragment_to_workProcessFragment = 2131296418;

    public static final int action_taskFragment_to_workerSearchFragment = 2131296419;

    /**
     * action_text (2131296420) comes right after the last taskFragment target because "task" sorts
     * before "text". It precedes the thingsApplyFragment names because "te" sorts before "th".
     */
    public static final int action_text = 2131296420;

    public static final int action_thingsApplyFragment_to_addThingsApplyFragment = 2131296421;

    public static final int action_todayCallbackFragment_to_taskDetailFragment = 2131296422;

    public static final int action_todoNewFragment_to_deliveryFragment = 2131296423;

    public static final int action_todoNewFragment_to_followFragment = 2131296424;

    public static final int action_todoNewFragment_to_orderDetailFragment = 2131296425;

    public static final int action_videoListFragment_to_videoEditFragment = 2131296426;

    public static final int action_videoListFragment_to_videoPlayFragment = 2131296427;

    /**
     * The workerDetailFragment target (2131296428) comes before the workerSearchFragment targets
     * (2131296429, 2131296430) because 'D' sorts before 'S'.
     */
    public static final int action_workerDetailFragment_to_createOrUpdateWorkerFragment = 2131296428;

    public static final int action_workerSearchFragment_to_createOrUpdateWorkerFragment = 2131296429;

    public static final int action_workerSearchFragment_to_workerDetailFragment = 2131296430;

    /**
     * actions (2131296431) comes only after every action_ name because '_' (0x5F) is lower than
     * 's' (0x73). It is not adjacent to action (2131296312).
     */
    public static final int actions = 2131296431;

    public static final int activity_chooser_view_content = 2131296432;

    /**
     * actual_end (2131296433) precedes actual_start (2131296434) because 'e' sorts before 's'.
     */
    public static final int actual_end = 2131296433;

    public static final int actual_start = 2131296434;

    /**
     * add (2131296435), addRequirementFragment, addThingsApplyFragment and add_layout follow one
     * another because the shortest name sorts first, then 'R' and 'T' sort before '_'.
     */
    public static final int add = 2131296435;

    public static final int addRequirementFragment = 2131296436;

    public static final int addThingsApplyFragment = 2131296437;

    public static final int add_layout = 2131296438;

    public static final int add_more_tv = 2131296439;

    public static final int add_photo_layout = 2131296440;

    public static final int address_edit = 2131296441;

    public static final int address_image = 2131296442;

    public static final int address_label_tv = 2131296443;

    public static final int address_layout = 2131296444;

    public static final int address_tag_tv = 2131296445;

    public static final int address_tv = 2131296446;

    public static final int address_view = 2131296447;

    /**
     * after_days_label_tv, after_days_tv and after_radio take 2131296448 to 2131296450. "days"
     * sorts before "radio".
     */
    public static final int after_days_label_tv = 2131296448;

    public static final int after_days_tv = 2131296449;

    public static final int after_radio = 2131296450;

    public static final int age_item = 2131296451;

    public static final int agentweb_webview_id = 2131296452;

    public static final int alertTitle = 2131296453;

    public static final int aligned = 2131296454;

    /**
     * all (2131296455), all_appointed_tv (2131296456) and allsize_textview (2131296457) follow one
     * another because '_' sorts before 's'.
     */
    public static final int all = 2131296455;

    public static final int all_appointed_tv = 2131296456;

    public static final int allsize_textview = 2131296457;

    public static final int alter_tv = 2131296458;

    public static final int always = 2131296459;

    /**
     * animateToEnd (2131296460) precedes animateToStart (2131296461) because 'E' sorts before 'S'.
     */
    public static final int animateToEnd = 2131296460;

    public static final int animateToStart = 2131296461;

    public static final int apply_recycler = 2131296462;

    public static final int appointCreateFragment = 2131296463;

    public static final int appointSearchUserFragment = 2131296464;

    public static final int approve_btn = 2131296465;

    public static final int approve_count_edit_view = 2131296466;

    public static final int approve_count_tv = 2131296467;

    public static final int approve_date_tv = 2131296468;

    public static final int approve_remark_tv = 2131296469;

    public static final int approve_tv = 2131296470;

    /**
     * appsize_textview (2131296471) follows the approve_ names because "appr" sorts before "apps".
     * It is unrelated in value to allsize_textview (2131296457).
     */
    public static final int appsize_textview = 2131296471;

    public static final int area_edit = 2131296472;

    public static final int area_label_tv = 2131296473;

    /**
     * arrangeTaskFragment (2131296474) precedes arrange_task (2131296475) because 'T' (0x54) is
     * lower than '_' (0x5F). The two names look alike but have separate values.
     */
    public static final int arrangeTaskFragment = 2131296474;

    public static final int arrange_task = 2131296475;

    public static final int arranged_tv = 2131296476;

    public static final int arrive_recycler_view = 2131296477;

    public static final int arrive_time_tv = 2131296478;

    public static final int arrow_image = 2131296479;

    public static final int asConfigured = 2131296480;

    public static final int async = 2131296481;

    public static final int attention_item = 2131296482;

    public static final int attention_label_tv = 2131296483;

    public static final int attention_remark = 2131296484;

    public static final int attention_tv = 2131296485;

    /**
     * auntTaskFragment takes 2131296486.
     */
    public static final int auntTaskFragment = 2131296486;

    /**
     * garneVexFragment takes 2131296487 because it is declared directly after auntTaskFragment.
     * The numbers depend on file position, so aunt_names_tv after it gets 2131296488.
     */
    public static final int garneVexFragment = 2131296487;

    public static final int aunt_names_tv = 2131296488;

    public static final int aunt_spinner = 2131296489;

    public static final int aunt_tv = 2131296490;

    /**
     * auto (2131296491), autoComplete, autoCompleteToEnd and autoCompleteToStart follow one
     * another: shorter prefixes first, then 'E' before 'S'.
     */
    public static final int auto = 2131296491;

    public static final int autoComplete = 2131296492;

    public static final int autoCompleteToEnd = 2131296493;

    public static final int autoCompleteToStart = 2131296494;

    public static final int avatar_image = 2131296495;

    /**
     * background_tv (2131296496) is the first name starting with 'b' after the a names, and
     * follows avatar_image at 2131296495 with no gap.
     */
    public static final int background_tv = 2131296496;

    public static final int balcony_layout = 2131296497;

    public static final int bar_back = 2131296498;

    public static final int bar_chart = 2131296499;

    public static final int bar_close = 2131296500;

    /**
     * bar_right (2131296501) and bar_right2 (2131296502) precede bar_right_text (2131296503)
     * because '2' (0x32) is lower than '_' (0x5F).
     */
    public static final int bar_right = 2131296501;

    public static final int bar_right2 = 2131296502;

    public static final int bar_right_text = 2131296503;

    public static final int bar_right_text2 = 2131296504;

    public static final int bar_title = 2131296505;

    /**
     * barrier (2131296506) follows bar_title because "bar_" sorts before "barr".
     */
    public static final int barrier = 2131296506;

    public static final int baseline = 2131296507;

    public static final int bash_room_layout = 2131296508;

    public static final int bedroom_layout = 2131296509;

    public static final int before_radio = 2131296510;

    public static final int beginOnFirstDraw = 2131296511;

    public static final int beginning = 2131296512;

    public static final int bg_image = 2131296513;

    public static final int blocking = 2131296514;

    public static final int bottom = 2131296515;

    public static final int bottom_layout = 2131296516;

    public static final int bottom_line = 2131296517;

    public static final int bottom_view = 2131296518;

    public static final int bounce = 2131296519;

    /**
     * btnCancel (2131296520) and btnSubmit (2131296521) follow bounce because "bo" sorts before
     * "bt". 'C' sorts before 'S' between them.
     */
    public static final int btnCancel = 2131296520;

    public static final int btnSubmit = 2131296521;

    public static final int buttonPanel = 2131296522;

    public static final int buyRecordFragment = 2131296523;

    public static final int buy_count_edit = 2131296524;

    public static final int buy_person_recycler = 2131296525;

    public static final int buy_person_spinner = 2131296526;

    public static final int buy_price_edit = 2131296527;

    public static final int buy_time_layout = 2131296528;

    public static final int buy_url_edit = 2131296529;

    public static final int buy_way_recycler = 2131296530;

    public static final int buy_way_spinner = 2131296531;

    /**
     * cache_measures (2131296532) is the first 'c' name and follows buy_way_spinner at 2131296531.
     */
    public static final int cache_measures = 2131296532;

    public static final int callback_no_tv = 2131296533;

    public static final int callback_remark = 2131296534;

    public static final int callback_title_tv = 2131296535;

    public static final int callback_tv = 2131296536;

    public static final int callback_yes_tv = 2131296537;

    public static final int cancel_action = 2131296538;

    public static final int cancel_bg = 2131296539;

    /**
     * cancel_btn (2131296540) and cancel_button (2131296541) are distinct ids. "btn" sorts before
     * "button" because 't' is lower than 'u'.
     */
    public static final int cancel_btn = 2131296540;

    public static final int cancel_button = 2131296541;

    public static final int cancel_imageview = 2131296542;

    public static final int cancel_tv = 2131296543;

    public static final int card_customer_tv = 2131296544;

    public static final int card_type_image = 2131296545;

    public static final int card_type_layout = 2131296546;

    public static final int card_type_tv = 2131296547;

    public static final int category_tv = 2131296548;

    public static final int category_view = 2131296549;

    public static final int cb_lunar = 2131296550;

    public static final int center = 2131296551;

    public static final int centerCrop = 2131296552;

    public static final int center_horizontal = 2131296553;

    public static final int center_vertical = 2131296554;

    public static final int certificate_label_tv = 2131296555;

    public static final int certificate_tv = 2131296556;

    public static final int chain = 2131296557;

    public static final int chains = 2131296558;

    public static final int checkCardFragment = 2131296559;

    /**
     * check_box (2131296560), check_box2 (2131296561) and check_box3 (2131296562) come before
     * checkbox (2131296564), with check_more_tv at 2131296563 between them. "check_" sorts before
     * "checkb" because '_' is lower than 'b'.
     */
    public static final int check_box = 2131296560;

    public static final int check_box2 = 2131296561;

    public static final int check_box3 = 2131296562;

    public static final int check_more_tv = 2131296563;

    public static final int checkbox = 2131296564;

    public static final int checked = 2131296565;

    public static final int child_number_item = 2131296566;

    public static final int chip = 2131296567;

    public static final int chip_group = 2131296568;

    public static final int choose_image = 2131296569;

    public static final int chronometer = 2131296570;

    public static final int circumstances_item = 2131296571;

    public static final int city_spinner_view = 2131296572;

    public static final int city_tv = 2131296573;

    public static final int city_view = 2131296574;

    public static final int claim_tv = 2131296575;

    public static final int clear_text = 2131296576;

    public static final int clip_horizontal = 2131296577;

    public static final int clip_vertical = 2131296578;

    public static final int close_dialog = 2131296579;

    public static final int close_health_code_image = 2131296580;

    public static final int close_image = 2131296581;

    public static final int close_route_image = 2131296582;

    public static final int close_tv = 2131296583;

    public static final int collapseActionView = 2131296584;

    public static final int color_item = 2131296585;

    public static final int comment_tv = 2131296586;

    /**
     * The eight common_dialog_ names take 2131296587 to 2131296594: bottom_ll, cancel_tv,
     * close_iv, confirm_tv, message_tv, title_tv, top_rl, vertical_line.
     */
    public static final int common_dialog_bottom_ll = 2131296587;

    public static final int common_dialog_cancel_tv = 2131296588;

    public static final int common_dialog_close_iv = 2131296589;

    public static final int common_dialog_confirm_tv = 2131296590;

    public static final int common_dialog_message_tv = 2131296591;

    public static final int common_dialog_title_tv = 2131296592;

    public static final int common_dialog_top_rl = 2131296593;

    public static final int common_dialog_vertical_line = 2131296594;

    public static final int communicate_process_label_tv = 2131296595;

    public static final int communicate_process_tv = 2131296596;

    /**
     * complainAndLateFragment takes 2131296597.
     */
    public static final int complainAndLateFragment = 2131296597;

    /**
     * This name has _to_ in the middle but no action_ prefix, so it sorts under its full text in
     * the c names. It follows its source name at 2131296598 because that source is its prefix.
     */
    public static final int complainAndLateFragment_to_taskDetailFragment = 2131296598;

    public static final int complainFragment = 2131296599;

    public static final int complainManageFragment = 2131296600;

    /**
     * complainManageFragment_to_taskDetailFragment (2131296601) follows complainManageFragment
     * (2131296600) for the same prefix reason.
     */
    public static final int complainManageFragment_to_taskDetailFragment = 2131296601;

    public static final int complain_content_view = 2131296602;

    public static final int complain_image = 2131296603;

    public static final int complain_label_tv = 2131296604;

    public static final int complain_no_tv = 2131296605;

    public static final int complain_object_recycler = 2131296606;

    public static final int complain_recycler = 2131296607;

    public static final int complain_title_tv = 2131296608;

    public static final int complain_tv = 2131296609;

    public static final int complain_yes_tv = 2131296610;

    /**
     * complaint_tv (2131296611) comes after every complain_ name because '_' sorts before 't'. It
     * does not share a value with complain_tv (2131296609).
     */
    public static final int complaint_tv = 2131296611;

    public static final int complete_time_tv = 2131296612;

    /**
     * confirm_btn (2131296613) and confirm_button (2131296614) are separate ids that differ only
     * in their last word.
     */
    public static final int confirm_btn = 2131296613;

    public static final int confirm_button = 2131296614;

    /**
     * contact1_item and contact2_item (2131296615, 2131296616) precede container because "contac"
     * sorts before "contai".
     */
    public static final int contact1_item = 2131296615;

    public static final int contact2_item = 2131296616;

    public static final int container = 2131296617;

    public static final int content = 2131296618;

    public static final int contentPanel = 2131296619;

    public static final int content_container = 2131296620;

    public static final int content_layout = 2131296621;

    public static final int content_textview = 2131296622;

    public static final int content_tv = 2131296623;

    public static final int content_view = 2131296624;

    public static final int cook_item = 2131296625;

    public static final int coordinator = 2131296626;

    public static final int copy_up_tv = 2131296627;

    public static final int cos = 2131296628;

    public static final int count_edit_view = 2131296629;

    public static final int count_tv = 2131296630;

    public static final int coupon_label_tv = 2131296631;

    public static final int coupon_tv = 2131296632;

    public static final int createOrUpdateWorkerFragment = 2131296633;

    public static final int create_btn = 2131296634;

    public static final int create_tv = 2131296635;

    /**
     * The ct_account_ names take 2131296636 to 2131296643. The two ct_auth_privacy_ names follow
     * at 2131296644 and 2131296645 because "acc" sorts before "aut".
     */
    public static final int ct_account_app_logo = 2131296636;

    public static final int ct_account_brand_view = 2131296637;

    public static final int ct_account_desensphone = 2131296638;

    public static final int ct_account_login_btn = 2131296639;

    public static final int ct_account_login_loading = 2131296640;

    public static final int ct_account_login_text = 2131296641;

    public static final int ct_account_nav_goback = 2131296642;

    public static final int ct_account_other_login_way = 2131296643;

    public static final int ct_auth_privacy_checkbox = 2131296644;

    public static final int ct_auth_privacy_text = 2131296645;

    public static final int current_date_tv = 2131296646;

    /**
     * The current_month_sale_ names group by kind: dry_clean, helper, housekeeping and mall each
     * have a label and a value, and all but housekeeping have a layout. They span 2131296647 to
     * 2131296659.
     */
    public static final int current_month_sale_card = 2131296647;

    public static final int current_month_sale_dry_clean_label_tv = 2131296648;

    public static final int current_month_sale_dry_clean_layout = 2131296649;

    public static final int current_month_sale_dry_clean_tv = 2131296650;

    public static final int current_month_sale_helper_label_tv = 2131296651;

    public static final int current_month_sale_helper_layout = 2131296652;

    public static final int current_month_sale_helper_tv = 2131296653;

    public static final int current_month_sale_housekeeping_label_tv = 2131296654;

    public static final int current_month_sale_housekeeping_tv = 2131296655;

    public static final int current_month_sale_mall_label_tv = 2131296656;

    public static final int current_month_sale_mall_layout = 2131296657;

    public static final int current_month_sale_mall_tv = 2131296658;

    public static final int current_month_sale_tv = 2131296659;

    /**
     * The current_month_server_ names mirror the sale names from 2131296660 to 2131296671. They
     * follow them because "sale" sorts before "server".
     */
    public static final int current_month_server_dry_clean_label_tv = 2131296660;

    public static final int current_month_server_dry_clean_layout = 2131296661;

    public static final int current_month_server_dry_clean_tv = 2131296662;

    public static final int current_month_server_helper_label_tv = 2131296663;

    public static final int current_month_server_helper_layout = 2131296664;

    public static final int current_month_server_helper_tv = 2131296665;

    public static final int current_month_server_housekeeping_label_tv = 2131296666;

    public static final int current_month_server_housekeeping_tv = 2131296667;

    public static final int current_month_server_mall_label_tv = 2131296668;

    public static final int current_month_server_mall_layout = 2131296669;

    public static final int current_month_server_mall_tv = 2131296670;

    public static final int current_month_server_tv = 2131296671;

    public static final int current_month_service_card = 2131296672;

    public static final int current_month_tv = 2131296673;

    /**
     * current_sale_housekeeping_layout (2131296674) sits after current_month_tv and not in the
     * current_month_sale_ run, because "current_m" sorts before "current_s".
     * current_server_housekeeping_layout follows at 2131296675.
     */
    public static final int current_sale_housekeeping_layout = 2131296674;

    public static final int current_server_housekeeping_layout = 2131296675;

    /**
     * custom (2131296676) precedes customPanel (2131296677) as the shorter prefix. The customer
     * names follow because 'P' sorts before 'e'.
     */
    public static final int custom = 2131296676;

    public static final int customPanel = 2131296677;

    public static final int customerProcessFragment = 2131296678;

    public static final int customerSignFragment = 2131296679;

    public static final int customerTagFragment = 2131296680;

    public static final int customer_info_tv = 2131296681;

    public static final int customer_service_remark_label_tv = 2131296682;

    public static final int customer_service_remark_tv = 2131296683;

    public static final int customer_type_tv = 2131296684;

    public static final int cut = 2131296685;

    /**
     * dataBinding (2131296686) precedes data_tv (2131296687) because 'B' sorts before '_'.
     */
    public static final int dataBinding = 2131296686;

    public static final int data_tv = 2131296687;

    public static final int date = 2131296688;

    public static final int date_image = 2131296689;

    public static final int date_label_tv = 2131296690;

    /**
     * The six date_picker_ names take 2131296691 to 2131296696. calendar_days precedes
     * calendar_days_header as the shorter prefix.
     */
    public static final int date_picker_actions = 2131296691;

    public static final int date_picker_calendar_days = 2131296692;

    public static final int date_picker_calendar_days_header = 2131296693;

    public static final int date_picker_calendar_view_frame = 2131296694;

    public static final int date_picker_header = 2131296695;

    public static final int date_picker_header_title = 2131296696;

    public static final int date_switch_view = 2131296697;

    public static final int date_tv = 2131296698;

    public static final int day = 2131296699;

    public static final int days_tv = 2131296700;

    public static final int decelerate = 2131296701;

    public static final int decelerateAndComplete = 2131296702;

    public static final int decor_content_parent = 2131296703;

    public static final int default_activity_button = 2131296704;

    public static final int default_tv = 2131296705;

    /**
     * del1 to del4 take 2131296706 to 2131296709, and del_image follows at 2131296710, because the
     * digits sort before '_'.
     */
    public static final int del1 = 2131296706;

    public static final int del2 = 2131296707;

    public static final int del3 = 2131296708;

    public static final int del4 = 2131296709;

    public static final int del_image = 2131296710;

    public static final int delete_btn = 2131296711;

    public static final int delete_health_code_image = 2131296712;

    public static final int delete_route_image = 2131296713;

    public static final int delete_tv = 2131296714;

    /**
     * deliveryFragment (2131296715) precedes delivery_btn (2131296716), and deltaRelative
     * (2131296717) follows them because "deli" sorts before "delt".
     */
    public static final int deliveryFragment = 2131296715;

    public static final int delivery_btn = 2131296716;

    public static final int deltaRelative = 2131296717;

    public static final int dependency_ordering = 2131296718;

    public static final int description_edit = 2131296719;

    public static final int description_tv = 2131296720;

    public static final int design_bottom_sheet = 2131296721;

    public static final int design_menu_item_action_area = 2131296722;

    public static final int design_menu_item_action_area_stub = 2131296723;

    public static final int design_menu_item_text = 2131296724;

    public static final int design_navigation_view = 2131296725;

    public static final int detail_address_edit = 2131296726;

    public static final int detail_address_tv = 2131296727;

    public static final int detail_label_tv = 2131296728;

    public static final int dialog_button = 2131296729;

    public static final int dimensions = 2131296730;

    public static final int direct = 2131296731;

    public static final int disableHome = 2131296732;

    public static final int disablePostScroll = 2131296733;

    public static final int disableScroll = 2131296734;

    public static final int dispatch_btn = 2131296735;

    public static final int dispatched_tip_tv = 2131296736;

    public static final int distance_tv = 2131296737;

    public static final int district_tab = 2131296738;

    public static final int divider = 2131296739;

    public static final int download_btn = 2131296740;

    public static final int download_info_progress = 2131296741;

    /**
     * The six drag names order Down, End, Left, Right, Start, Up, and take 2131296742 through
     * 2131296747.
     */
    public static final int dragDown = 2131296742;

    public static final int dragEnd = 2131296743;

    public static final int dragLeft = 2131296744;

    public static final int dragRight = 2131296745;

    public static final int dragStart = 2131296746;

    public static final int dragUp = 2131296747;

    public static final int drawer_content_layout = 2131296748;

    public static final int drawer_layout = 2131296749;

    public static final int dry_clean_server_label_tv = 2131296750;

    public static final int dry_clean_server_tv = 2131296751;

    public static final int dry_clean_time_label_tv = 2131296752;

    public static final int dry_clean_time_tv = 2131296753;

    /**
     * easeIn (2131296754) comes before easeInOut (2131296755) as its prefix, and easeOut follows
     * at 2131296756 because 'I' sorts before 'O'.
     */
    public static final int easeIn = 2131296754;

    public static final int easeInOut = 2131296755;

    public static final int easeOut = 2131296756;

    public static final int edit = 2131296757;

    /**
     * The five Fragment names that begin with edit take 2131296758 to 2131296762 and precede
     * edit_layout (2131296763), because uppercase letters sort before '_'.
     */
    public static final int editAddressFragment = 2131296758;

    public static final int editEventFragment = 2131296759;

    public static final int editLeaveFragment = 2131296760;

    public static final int editOrCreateThingsFragment = 2131296761;

    public static final int editOutRecordFragment = 2131296762;

    public static final int edit_layout = 2131296763;

    public static final int edit_query = 2131296764;

    public static final int electronic_info_label_tv = 2131296765;

    public static final int electronic_info_tv = 2131296766;

    public static final int electronic_tv_label_tv = 2131296767;

    public static final int empty_image = 2131296768;

    public static final int empty_tv = 2131296769;

    public static final int enable_service_text = 2131296770;

    public static final int enclosure_layout = 2131296771;

    public static final int enclosure_title_tv = 2131296772;

    public static final int end = 2131296773;

    public static final int end_date_edit = 2131296774;

    public static final int end_label_tv = 2131296775;

    public static final int end_padder = 2131296776;

    public static final int end_server_tv = 2131296777;

    public static final int end_time_label_tv = 2131296778;

    public static final int end_time_tv = 2131296779;

    public static final int end_view = 2131296780;

    /**
     * ensure_btn, ensure_button, ensure_tv and ensure_upload_btn are four separate ids from
     * 2131296781 to 2131296784.
     */
    public static final int ensure_btn = 2131296781;

    public static final int ensure_button = 2131296782;

    public static final int ensure_tv = 2131296783;

    public static final int ensure_upload_btn = 2131296784;

    public static final int enterAlways = 2131296785;

    public static final int enterAlwaysCollapsed = 2131296786;

    public static final int et_password = 2131296787;

    public static final int et_sms_code = 2131296788;

    public static final int et_username = 2131296789;

    public static final int eventRecordFragment = 2131296790;

    public static final int exitUntilCollapsed = 2131296791;

    public static final int exit_login = 2131296792;

    /**
     * The exo_ names form a run of 24 ids from 2131296793 (exo_ad_overlay) to 2131296816 (exo_vr).
     * exo_controller precedes exo_controller_placeholder as its prefix.
     */
    public static final int exo_ad_overlay = 2131296793;

    public static final int exo_artwork = 2131296794;

    public static final int exo_buffering = 2131296795;

    public static final int exo_content_frame = 2131296796;

    public static final int exo_controller = 2131296797;

    public static final int exo_controller_placeholder = 2131296798;

    public static final int exo_duration = 2131296799;

    public static final int exo_error_message = 2131296800;

    public static final int exo_ffwd = 2131296801;

    public static final int exo_next = 2131296802;

    public static final int exo_overlay = 2131296803;

    public static final int exo_pause = 2131296804;

    public static final int exo_play = 2131296805;

    public static final int exo_position = 2131296806;

    public static final int exo_prev = 2131296807;

    public static final int exo_progress = 2131296808;

    public static final int exo_progress_placeholder = 2131296809;

    public static final int exo_repeat_toggle = 2131296810;

    public static final int exo_rew = 2131296811;

    public static final int exo_shuffle = 2131296812;

    public static final int exo_shutter = 2131296813;

    public static final int exo_subtitles = 2131296814;

    public static final int exo_track_selection_view = 2131296815;

    public static final int exo_vr = 2131296816;

    public static final int expand_activities_button = 2131296817;

    public static final int expanded_menu = 2131296818;

    public static final int extraFileFragment = 2131296819;

    public static final int extra_file_recycler = 2131296820;

    public static final int extra_file_tv = 2131296821;

    public static final int extra_tv = 2131296822;

    public static final int fade = 2131296823;

    public static final int familyInfoFragment = 2131296824;

    public static final int family_number_item = 2131296825;

    public static final int fetch_status_label_tv = 2131296826;

    public static final int fetch_status_tv = 2131296827;

    public static final int fetch_tv = 2131296828;

    /**
     * fill (2131296829), fillAddressFragment, fill_horizontal, fill_vertical and filled
     * (2131296833) follow one another because 'A' sorts before '_', and '_' sorts before 'e'.
     */
    public static final int fill = 2131296829;

    public static final int fillAddressFragment = 2131296830;

    public static final int fill_horizontal = 2131296831;

    public static final int fill_vertical = 2131296832;

    public static final int filled = 2131296833;

    /**
     * The eight filter_ names take 2131296834 to 2131296841. The two button names, btn_layout and
     * ensure_btn, are not adjacent, because other names sort between them.
     */
    public static final int filter_btn_layout = 2131296834;

    public static final int filter_chip = 2131296835;

    public static final int filter_ensure_btn = 2131296836;

    public static final int filter_group = 2131296837;

    public static final int filter_icon = 2131296838;

    public static final int filter_line = 2131296839;

    public static final int filter_recycler = 2131296840;

    public static final int filter_reset_btn = 2131296841;

    public static final int finish_tv = 2131296842;

    /**
     * fit (2131296843), fitCenter, fitToContents and fitXY follow one another because 'C' < 'T' <
     * 'X'.
     */
    public static final int fit = 2131296843;

    public static final int fitCenter = 2131296844;

    public static final int fitToContents = 2131296845;

    public static final int fitXY = 2131296846;

    /**
     * The lowercase fixed, fixed_height and fixed_width take 2131296847 to 2131296849. They are
     * unrelated in value to FixedBehind and FixedFront (2131296263, 2131296264).
     */
    public static final int fixed = 2131296847;

    public static final int fixed_height = 2131296848;

    public static final int fixed_width = 2131296849;

    public static final int flip = 2131296850;

    public static final int flipper = 2131296851;

    public static final int followFragment = 2131296852;

    public static final int follow_btn = 2131296853;

    public static final int follow_days_view = 2131296854;

    public static final int follow_person_view = 2131296855;

    public static final int follow_remark_view = 2131296856;

    public static final int follow_time_view = 2131296857;

    public static final int follow_title_tv = 2131296858;

    public static final int follow_way_view = 2131296859;

    public static final int forever = 2131296860;

    public static final int forget_password = 2131296861;

    public static final int fragment = 2131296862;

    public static final int fragment_container_view_tag = 2131296863;

    public static final int generate_tv = 2131296864;

    public static final int ghost_view = 2131296865;

    public static final int ghost_view_holder = 2131296866;

    public static final int glide_custom_view_target_tag = 2131296867;

    public static final int gone = 2131296868;

    public static final int gonganRegistered_label_tv = 2131296869;

    public static final int gonganRegistered_tv = 2131296870;

    public static final int goods_detail_label_tv = 2131296871;

    public static final int goods_detail_tv = 2131296872;

    public static final int graph = 2131296873;

    public static final int graph_wrap = 2131296874;

    /**
     * groupBuyFragment (2131296875) precedes the group_ names because 'B' sorts before '_'.
     * grouping and groups come after group_status_tv at 2131296883 and 2131296884.
     */
    public static final int groupBuyFragment = 2131296875;

    public static final int group_divider = 2131296876;

    public static final int group_edit = 2131296877;

    public static final int group_image = 2131296878;

    public static final int group_layout = 2131296879;

    public static final int group_name_edit_view = 2131296880;

    public static final int group_recycler = 2131296881;

    public static final int group_status_tv = 2131296882;

    public static final int grouping = 2131296883;

    public static final int groups = 2131296884;

    public static final int guide_line = 2131296885;

    public static final int guide_tv = 2131296886;

    public static final int has_old_item = 2131296887;

    public static final int has_pet_item = 2131296888;

    public static final int head_layout = 2131296889;

    public static final int header_bg = 2131296890;

    /**
     * healthCodeManagerFragment (2131296891) precedes health_code_image (2131296892) because 'C'
     * sorts before '_'. The two names look alike but have separate values.
     */
    public static final int healthCodeManagerFragment = 2131296891;

    public static final int health_code_image = 2131296892;

    public static final int health_item = 2131296893;

    public static final int help_pay_tv = 2131296894;

    public static final int hideable = 2131296895;

    public static final int hint_tv = 2131296896;

    public static final int hms_message_text = 2131296897;

    public static final int hms_progress_bar = 2131296898;

    public static final int hms_progress_text = 2131296899;

    public static final int home = 2131296900;

    public static final int homeAsUp = 2131296901;

    public static final int honorRequest = 2131296902;

    public static final int hour = 2131296903;

    public static final int icon = 2131296904;

    public static final int icon_group = 2131296905;

    public static final int icon_image = 2131296906;

    public static final int identity_tv = 2131296907;

    public static final int idno_label_tv = 2131296908;

    public static final int idno_tv = 2131296909;

    public static final int ifRoom = 2131296910;

    public static final int ignore = 2131296911;

    public static final int ignoreRequest = 2131296912;

    /**
     * image (2131296913), image1 to image4, and images_layout (2131296918) follow one another
     * because digits sort before 's'.
     */
    public static final int image = 2131296913;

    public static final int image1 = 2131296914;

    public static final int image2 = 2131296915;

    public static final int image3 = 2131296916;

    public static final int image4 = 2131296917;

    public static final int images_layout = 2131296918;

    public static final int improve_perfect_tv = 2131296919;

    public static final int increase_tv = 2131296920;

    public static final int indicator_image = 2131296921;

    public static final int info = 2131296922;

    public static final int inner_recycler_view = 2131296923;

    public static final int integralFragment = 2131296924;

    public static final int integral_image = 2131296925;

    public static final int integral_label_tv = 2131296926;

    public static final int integral_tv = 2131296927;

    public static final int invisible = 2131296928;

    public static final int is_delivery_group = 2131296929;

    public static final int is_refund = 2131296930;

    public static final int italic = 2131296931;

    public static final int item_layout = 2131296932;

    public static final int item_touch_helper_previous_elevation = 2131296933;

    public static final int ivBanner = 2131296934;

    public static final int ivIcon = 2131296935;

    public static final int job_item = 2131296936;

    public static final int jumpToEnd = 2131296937;

    public static final int jumpToStart = 2131296938;

    public static final int kitchen_layout = 2131296939;

    /**
     * The eleven label_ names take 2131296940 to 2131296950. labeled (2131296951) follows them
     * because '_' sorts before 'e'.
     */
    public static final int label_description_tv = 2131296940;

    public static final int label_end_time_tv = 2131296941;

    public static final int label_image = 2131296942;

    public static final int label_name_tv = 2131296943;

    public static final int label_provider_tv = 2131296944;

    public static final int label_rate_tv = 2131296945;

    public static final int label_remark_tv = 2131296946;

    public static final int label_service_times_tv = 2131296947;

    public static final int label_start_time_tv = 2131296948;

    public static final int label_tv = 2131296949;

    public static final int label_type_tv = 2131296950;

    public static final int labeled = 2131296951;

    public static final int largeLabel = 2131296952;

    public static final int last_all_day_layout = 2131296953;

    public static final int last_all_day_tv = 2131296954;

    public static final int last_late_label_tv = 2131296955;

    public static final int last_late_layout = 2131296956;

    public static final int last_late_tv = 2131296957;

    public static final int last_leave_day_label_tv = 2131296958;

    public static final int last_leave_day_tv = 2131296959;

    /**
     * last_month_label_tv (2131296960) sits between the last_leave_day_ names and the last_month_
     * cards. "label" sorts before "order" and "sale".
     */
    public static final int last_month_label_tv = 2131296960;

    public static final int last_month_order_card = 2131296961;

    public static final int last_month_order_tv = 2131296962;

    /**
     * The last_month_sale_ and last_month_server_ names mirror the current_month_ layout,
     * including the missing housekeeping layout. They run from 2131296963 to 2131296987.
     */
    public static final int last_month_sale_card = 2131296963;

    public static final int last_month_sale_dry_clean_label_tv = 2131296964;

    public static final int last_month_sale_dry_clean_layout = 2131296965;

    public static final int last_month_sale_dry_clean_tv = 2131296966;

    public static final int last_month_sale_helper_label_tv = 2131296967;

    public static final int last_month_sale_helper_layout = 2131296968;

    public static final int last_month_sale_helper_tv = 2131296969;

    public static final int last_month_sale_housekeeping_label_tv = 2131296970;

    public static final int last_month_sale_housekeeping_tv = 2131296971;

    public static final int last_month_sale_mall_label_tv = 2131296972;

    public static final int last_month_sale_mall_layout = 2131296973;

    public static final int last_month_sale_mall_tv = 2131296974;

    public static final int last_month_sale_tv = 2131296975;

    public static final int last_month_server_dry_clean_label_tv = 2131296976;

    public static final int last_month_server_dry_clean_layout = 2131296977;

    public static final int last_month_server_dry_clean_tv = 2131296978;

    public static final int last_month_server_helper_label_tv = 2131296979;

    public static final int last_month_server_helper_layout = 2131296980;

    public static final int last_month_server_helper_tv = 2131296981;

    public static final int last_month_server_housekeeping_label_tv = 2131296982;

    public static final int last_month_server_housekeeping_tv = 2131296983;

    public static final int last_month_server_mall_label_tv = 2131296984;

    public static final int last_month_server_mall_layout = 2131296985;

    public static final int last_month_server_mall_tv = 2131296986;

    public static final int last_month_server_tv = 2131296987;

    public static final int last_month_service_card = 2131296988;

    public static final int last_month_time_tv = 2131296989;

    public static final int last_month_tv = 2131296990;

    /**
     * last_monty_order_tv (2131296991) differs from last_month_order_tv (2131296962) by one letter
     * and has its own value, so the two are not interchangeable. It sorts after all last_month_
     * names because 'h' is lower than 'y'.
     */
    public static final int last_monty_order_tv = 2131296991;

    public static final int last_order_layout = 2131296992;

    public static final int last_punish_day_label_tv = 2131296993;

    public static final int last_punish_day_tv = 2131296994;

    public static final int last_punish_layout = 2131296995;

    public static final int last_rest_day_label_tv = 2131296996;

    public static final int last_rest_day_tv = 2131296997;

    /**
     * last_sale_housekeeping_layout (2131296998) and last_server_housekeeping_layout (2131296999)
     * hold the housekeeping layouts outside the last_month_ run, just as the current_ pair does at
     * 2131296674 and 2131296675.
     */
    public static final int last_sale_housekeeping_layout = 2131296998;

    public static final int last_server_housekeeping_layout = 2131296999;

    public static final int last_work_day_label_tv = 2131297000;

    public static final int last_work_day_tv = 2131297001;

    public static final int last_work_time_card = 2131297002;

    public static final int lateFragment = 2131297003;

    public static final int late_day_view = 2131297004;

    public static final int late_edit = 2131297005;

    public static final int layout = 2131297006;

    public static final int leaveManageFragment = 2131297007;

    public static final int leave_day_view = 2131297008;

    public static final int leave_days_label_tv = 2131297009;

    public static final int leave_person_label_tv = 2131297010;

    public static final int leave_person_tv = 2131297011;

    public static final int leave_reason = 2131297012;

    public static final int left = 2131297013;

    public static final int left_image = 2131297014;

    public static final int left_layout = 2131297015;

    public static final int letter_tv = 2131297016;

    public static final int level_view = 2131297017;

    /**
     * line (2131297018), line1 to line3, line_view and linear (2131297023) follow one another
     * because digits and '_' sort before 'a'.
     */
    public static final int line = 2131297018;

    public static final int line1 = 2131297019;

    public static final int line2 = 2131297020;

    public static final int line3 = 2131297021;

    public static final int line_view = 2131297022;

    public static final int linear = 2131297023;

    public static final int listMode = 2131297024;

    public static final int list_item = 2131297025;

    /**
     * The four load_more_ names take 2131297026 to 2131297029, ordered load_complete, load_end,
     * load_fail, loading.
     */
    public static final int load_more_load_complete_view = 2131297026;

    public static final int load_more_load_end_view = 2131297027;

    public static final int load_more_load_fail_view = 2131297028;

    public static final int load_more_loading_view = 2131297029;

    public static final int loading = 2131297030;

    public static final int loading_progress = 2131297031;

    public static final int loading_text = 2131297032;

    public static final int loading_view = 2131297033;

    public static final int locale_check = 2131297034;

    public static final int location_edit = 2131297035;

    public static final int location_image = 2131297036;

    public static final int location_item = 2131297037;

    public static final int location_point_layout = 2131297038;

    public static final int location_recycler = 2131297039;

    /**
     * logRouteFragment (2131297040) precedes loginFragment (2131297041) because 'R' (0x52) is
     * lower than 'i'. loginWithCodeFragment then follows because 'F' sorts before 'W'.
     */
    public static final int logRouteFragment = 2131297040;

    public static final int loginFragment = 2131297041;

    public static final int loginWithCodeFragment = 2131297042;

    public static final int login_btn_layout = 2131297043;

    public static final int login_nav_fragment = 2131297044;

    public static final int logistics_edit = 2131297045;

    public static final int logistics_label_tv = 2131297046;

    public static final int logistics_layout = 2131297047;

    public static final int logistics_name_edit = 2131297048;

    public static final int logistics_name_layout = 2131297049;

    public static final int logistics_name_tv = 2131297050;

    public static final int logistics_no_label_tv = 2131297051;

    public static final int logistics_no_tv = 2131297052;

    public static final int logistics_number_tv = 2131297053;

    public static final int logistics_tv = 2131297054;

    public static final int logo_image = 2131297055;

    public static final int mainframe_error_container_id = 2131297056;

    public static final int mainframe_error_viewsub_id = 2131297057;

    public static final int manager_data = 2131297058;

    public static final int manager_leave = 2131297059;

    public static final int manager_time = 2131297060;

    public static final int manager_tip_tv1 = 2131297061;

    public static final int manager_tip_tv2 = 2131297062;

    public static final int manager_visit_remark = 2131297063;

    public static final int manager_visit_way = 2131297064;

    /**
     * mapFragment, mapLineFragment, mapTaskDeepLink, mapTaskFragment and map_view take 2131297065
     * to 2131297069. The order is F < L < T, then "mapTaskD" before "mapTaskF", then '_' last.
     */
    public static final int mapFragment = 2131297065;

    public static final int mapLineFragment = 2131297066;

    public static final int mapTaskDeepLink = 2131297067;

    public static final int mapTaskFragment = 2131297068;

    public static final int map_view = 2131297069;

    public static final int marital_label_tv = 2131297070;

    public static final int marital_tv = 2131297071;

    public static final int masked = 2131297072;

    public static final int media_actions = 2131297073;

    public static final int message = 2131297074;

    public static final int middle = 2131297075;

    public static final int middle_layout = 2131297076;

    public static final int middle_tv = 2131297077;

    public static final int min = 2131297078;

    public static final int mini = 2131297079;

    public static final int mobcommon_authorize_dialog_accept_tv = 2131297080;

    public static final int mobcommon_authorize_dialog_content_tv = 2131297081;

    public static final int mobcommon_authorize_dialog_reject_tv = 2131297082;

    public static final int mobcommon_authorize_dialog_title_tv = 2131297083;

    public static final int money_edit = 2131297084;

    public static final int money_label_tv = 2131297085;

    public static final int month = 2131297086;

    public static final int month_label_tv = 2131297087;

    public static final int month_order_card = 2131297088;

    public static final int month_order_number_tv = 2131297089;

    public static final int month_order_tv = 2131297090;

    public static final int month_time_tv = 2131297091;

    public static final int month_tv = 2131297092;

    public static final int more_image = 2131297093;

    public static final int more_tv = 2131297094;

    public static final int motion_base = 2131297095;

    public static final int msg_send_tv = 2131297096;

    public static final int msg_tv = 2131297097;

    public static final int mtrl_card_checked_layer_id = 2131297098;

    public static final int mtrl_child_content_container = 2131297099;

    public static final int mtrl_internal_children_alpha_tag = 2131297100;

    public static final int multiply = 2131297101;

    public static final int myCustomersFragment = 2131297102;

    public static final int my_tab = 2131297103;

    public static final int my_tool_bar = 2131297104;

    /**
     * The name_ names form a run of 18 ids from 2131297105 (name_address_tv) to 2131297122
     * (name_view).
     */
    public static final int name_address_tv = 2131297105;

    public static final int name_content_tv = 2131297106;

    public static final int name_date_tv = 2131297107;

    public static final int name_distance_tv = 2131297108;

    public static final int name_edit = 2131297109;

    public static final int name_edit_view = 2131297110;

    public static final int name_image = 2131297111;

    public static final int name_label_tv = 2131297112;

    public static final int name_layout = 2131297113;

    public static final int name_lien = 2131297114;

    public static final int name_phone_tv = 2131297115;

    public static final int name_recycler = 2131297116;

    public static final int name_textview = 2131297117;

    public static final int name_title_tv = 2131297118;

    public static final int name_tv = 2131297119;

    public static final int name_tv_view = 2131297120;

    public static final int name_type_tv = 2131297121;

    public static final int name_view = 2131297122;

    /**
     * nav_controller_view_tag (2131297123) and nav_host_fragment_container (2131297124) precede
     * navation (2131297125) and the navigation_ names, because "nav_" sorts before "nava".
     */
    public static final int nav_controller_view_tag = 2131297123;

    public static final int nav_host_fragment_container = 2131297124;

    public static final int navation = 2131297125;

    public static final int navigation_arrange = 2131297126;

    public static final int navigation_header_container = 2131297127;

    public static final int navigation_map = 2131297128;

    public static final int navigation_video = 2131297129;

    public static final int navigation_worker_manage = 2131297130;

    public static final int negative_check = 2131297131;

    public static final int never = 2131297132;

    public static final int new_customer_tv = 2131297133;

    public static final int next_follow_time_view = 2131297134;

    public static final int next_image = 2131297135;

    public static final int noScroll = 2131297136;

    public static final int no_tv = 2131297137;

    public static final int none = 2131297138;

    public static final int normal = 2131297139;

    public static final int notification_background = 2131297140;

    public static final int notification_main_column = 2131297141;

    public static final int notification_main_column_container = 2131297142;

    public static final int notify_btn = 2131297143;

    public static final int number_date_tv = 2131297144;

    public static final int number_edit = 2131297145;

    public static final int number_layout = 2131297146;

    public static final int number_tv = 2131297147;

    public static final int object_label_tv = 2131297148;

    /**
     * off (2131297149), offDay_label_tv, offDay_tv and the official_account_ pair follow one
     * another: the shortest first, then 'D' before 'i'.
     */
    public static final int off = 2131297149;

    public static final int offDay_label_tv = 2131297150;

    public static final int offDay_tv = 2131297151;

    public static final int official_account_label_tv = 2131297152;

    public static final int official_account_tv = 2131297153;

    /**
     * on (2131297154) leads a run ordered onAttach..., onDate..., once_..., one,
     * one_key_login_..., onlineList..., because 'A' < 'D' < 'c' < 'e' < 'l'.
     */
    public static final int on = 2131297154;

    public static final int onAttachStateChangeListener = 2131297155;

    public static final int onDateChanged = 2131297156;

    public static final int once_customer_tv = 2131297157;

    public static final int one = 2131297158;

    public static final int one_key_login_btn = 2131297159;

    public static final int one_key_login_layout = 2131297160;

    public static final int one_key_login_logo = 2131297161;

    public static final int onlineListFragment = 2131297162;

    public static final int operator_image = 2131297163;

    public static final int operator_label_tv = 2131297164;

    public static final int operator_name_tv = 2131297165;

    public static final int operator_tv = 2131297166;

    public static final int option_layout = 2131297167;

    public static final int option_remark = 2131297168;

    /**
     * options1 to options3 (2131297169 to 2131297171) precede options_layout (2131297172) and
     * optionspicker (2131297173), because digits < '_' < 'p'.
     */
    public static final int options1 = 2131297169;

    public static final int options2 = 2131297170;

    public static final int options3 = 2131297171;

    public static final int options_layout = 2131297172;

    public static final int optionspicker = 2131297173;

    /**
     * orderDetailFragment, orderListFragment and orderManagerFragment (2131297174 to 2131297176)
     * come before every order_ name because uppercase letters sort before '_'.
     */
    public static final int orderDetailFragment = 2131297174;

    public static final int orderListFragment = 2131297175;

    public static final int orderManagerFragment = 2131297176;

    public static final int order_add_image = 2131297177;

    public static final int order_end = 2131297178;

    public static final int order_info_image = 2131297179;

    public static final int order_info_layout = 2131297180;

    public static final int order_info_recycler = 2131297181;

    public static final int order_money_label_tv = 2131297182;

    public static final int order_money_tv = 2131297183;

    public static final int order_name_label_tv = 2131297184;

    public static final int order_name_tv = 2131297185;

    /**
     * order_no (2131297186) and its three _no_ variants come before order_number (2131297190),
     * because "order_no_" sorts before "order_num": '_' is lower than 'm'.
     */
    public static final int order_no = 2131297186;

    public static final int order_no_label_tv = 2131297187;

    public static final int order_no_left_tv = 2131297188;

    public static final int order_no_tv = 2131297189;

    public static final int order_number = 2131297190;

    public static final int order_number_label_tv = 2131297191;

    public static final int order_number_tv = 2131297192;

    public static final int order_price_label_tv = 2131297193;

    public static final int order_price_tv = 2131297194;

    public static final int order_start = 2131297195;

    public static final int order_time_label_tv = 2131297196;

    public static final int order_time_tv = 2131297197;

    public static final int order_total_label_tv = 2131297198;

    public static final int order_total_tv = 2131297199;

    public static final int other_item = 2131297200;

    public static final int other_way_layout = 2131297201;

    public static final int outRecordFragment = 2131297202;

    public static final int out_count_layout = 2131297203;

    public static final int outline = 2131297204;

    public static final int outmost_container = 2131297205;

    public static final int packed = 2131297206;

    public static final int parallax = 2131297207;

    public static final int parent = 2131297208;

    public static final int parentPanel = 2131297209;

    public static final int parentRelative = 2131297210;

    public static final int parent_layout = 2131297211;

    public static final int parent_matrix = 2131297212;

    public static final int parent_order_no_edit = 2131297213;

    public static final int parent_order_no_layout = 2131297214;

    /**
     * password_toggle (2131297215), path and pathRelative follow one another because "pas" sorts
     * before "pat".
     */
    public static final int password_toggle = 2131297215;

    public static final int path = 2131297216;

    public static final int pathRelative = 2131297217;

    public static final int pay_time_label_tv = 2131297218;

    public static final int pay_time_tv = 2131297219;

    public static final int payed_layout = 2131297220;

    public static final int peekHeight = 2131297221;

    public static final int percent = 2131297222;

    public static final int percent_layout = 2131297223;

    public static final int percent_tv = 2131297224;

    public static final int persist_check = 2131297225;

    public static final int person_edit = 2131297226;

    public static final int person_image = 2131297227;

    /**
     * phone1_item (2131297228) and phone2_item (2131297229) precede the phone_ names because
     * digits sort before '_'.
     */
    public static final int phone1_item = 2131297228;

    public static final int phone2_item = 2131297229;

    public static final int phone_and_name_label_tv = 2131297230;

    public static final int phone_and_name_tv = 2131297231;

    public static final int phone_and_name_view = 2131297232;

    public static final int phone_check = 2131297233;

    public static final int phone_edit = 2131297234;

    public static final int phone_image = 2131297235;

    public static final int phone_item = 2131297236;

    public static final int phone_label_tv = 2131297237;

    public static final int phone_layout = 2131297238;

    public static final int phone_name_label_tv = 2131297239;

    public static final int phone_tv = 2131297240;

    public static final int phone_view = 2131297241;

    public static final int photo_image = 2131297242;

    public static final int pic = 2131297243;

    public static final int pictures_label_tv = 2131297244;

    public static final int pictures_view = 2131297245;

    public static final int pie_chart = 2131297246;

    public static final int pin = 2131297247;

    public static final int place_item = 2131297248;

    public static final int player_view = 2131297249;

    public static final int poi_recycler = 2131297250;

    public static final int position = 2131297251;

    public static final int positive_check = 2131297252;

    public static final int postLayout = 2131297253;

    public static final int preview_image = 2131297254;

    /**
     * problemsFragment (2131297255) is followed by profile, profileFragment, profileTempDeepLink,
     * profileTempFragment and profile_layout at 2131297256 to 2131297260. "profileTempD" sorts
     * before "profileTempF".
     */
    public static final int problemsFragment = 2131297255;

    public static final int profile = 2131297256;

    public static final int profileFragment = 2131297257;

    public static final int profileTempDeepLink = 2131297258;

    public static final int profileTempFragment = 2131297259;

    public static final int profile_layout = 2131297260;

    public static final int progress = 2131297261;

    public static final int progress_bar = 2131297262;

    public static final int progress_circular = 2131297263;

    public static final int progress_horizontal = 2131297264;

    /**
     * protocol2_tv (2131297265), protocolWebView (2131297266) and protocol_tv (2131297267) follow
     * one another because '2' < 'W' < '_'.
     */
    public static final int protocol2_tv = 2131297265;

    public static final int protocolWebView = 2131297266;

    public static final int protocol_tv = 2131297267;

    /**
     * The ten provider_ names take 2131297268 to 2131297277, from provider_edit to provider_tv.
     */
    public static final int provider_edit = 2131297268;

    public static final int provider_image = 2131297269;

    public static final int provider_label_tv = 2131297270;

    public static final int provider_layout = 2131297271;

    public static final int provider_line = 2131297272;

    public static final int provider_name_label_tv = 2131297273;

    public static final int provider_recycler = 2131297274;

    public static final int provider_spinner = 2131297275;

    public static final int provider_title = 2131297276;

    public static final int provider_tv = 2131297277;

    public static final int province_label_tv = 2131297278;

    public static final int province_tv = 2131297279;

    public static final int push_title_edit = 2131297280;

    public static final int push_title_layout = 2131297281;

    public static final int qr_image = 2131297282;

    public static final int qualification_label_tv = 2131297283;

    public static final int qualification_tv = 2131297284;

    public static final int radio = 2131297285;

    public static final int radio_all = 2131297286;

    public static final int radio_un_upload = 2131297287;

    public static final int rate_spinner = 2131297288;

    public static final int ratio = 2131297289;

    /**
     * re_foundAccount_label_tv (2131297290) precedes re_found_account_group (2131297291) because
     * 'A' sorts before '_'. Both come before read_image because "re_" sorts before "rea".
     */
    public static final int re_foundAccount_label_tv = 2131297290;

    public static final int re_found_account_group = 2131297291;

    public static final int re_found_account_tv = 2131297292;

    /**
     * read_image (2131297293), read_image0, read_image2 and read_image3 follow one another, with
     * no name ending in 1 between them.
     */
    public static final int read_image = 2131297293;

    public static final int read_image0 = 2131297294;

    public static final int read_image2 = 2131297295;

    public static final int read_image3 = 2131297296;

    public static final int real_time_tv = 2131297297;

    public static final int reason_label_tv = 2131297298;

    public static final int reason_tv = 2131297299;

    public static final int receive_date_layout = 2131297300;

    public static final int receive_person_layout = 2131297301;

    public static final int receiver_recycler = 2131297302;

    public static final int receiver_tv = 2131297303;

    public static final int record_add_image = 2131297304;

    public static final int record_label_tv = 2131297305;

    public static final int record_recycler = 2131297306;

    public static final int record_time_tv = 2131297307;

    public static final int rectangles = 2131297308;

    public static final int recycler_view = 2131297309;

    public static final int reduce_tv = 2131297310;

    /**
     * refreshLayout (2131297311) and refresh_layout (2131297312) differ only in casing and
     * underscore, yet each has its own value.
     */
    public static final int refreshLayout = 2131297311;

    public static final int refresh_layout = 2131297312;

    public static final int refund_info_tv = 2131297313;

    public static final int refund_label_tv = 2131297314;

    public static final int refund_tv = 2131297315;

    public static final int reimburse_layout = 2131297316;

    public static final int reject_tv = 2131297317;

    public static final int relativeOrderFragment = 2131297318;

    public static final int remark_edit = 2131297319;

    public static final int remark_edit_view = 2131297320;

    public static final int remark_label_tv = 2131297321;

    public static final int remark_layout = 2131297322;

    public static final int remark_tv = 2131297323;

    public static final int remark_view = 2131297324;

    public static final int remarks_label_tv = 2131297325;

    public static final int remarks_tv = 2131297326;

    public static final int remind_tv = 2131297327;

    public static final int renovateFragment = 2131297328;

    public static final int reportFragment = 2131297329;

    public static final int report_scene_tv = 2131297330;

    public static final int req_sms_button = 2131297331;

    /**
     * requirementDetailFragment (2131297332) precedes requirementFragment (2131297333). The two
     * names that start with requirementFragment_to_ follow at 2131297334 and 2131297335 because
     * requirementFragment is their prefix.
     */
    public static final int requirementDetailFragment = 2131297332;

    public static final int requirementFragment = 2131297333;

    public static final int requirementFragment_to_addRequirementFragment = 2131297334;

    public static final int requirementFragment_to_requirementDetailFragment = 2131297335;

    public static final int requirement_category_label_tv = 2131297336;

    public static final int requirement_category_layout = 2131297337;

    public static final int requirement_category_view = 2131297338;

    public static final int requirement_clue_tv = 2131297339;

    public static final int resign_btn = 2131297340;

    public static final int restFragment = 2131297341;

    public static final int rest_day_view = 2131297342;

    public static final int retry_btn = 2131297343;

    public static final int reverseSawtooth = 2131297344;

    public static final int rework = 2131297345;

    public static final int right = 2131297346;

    public static final int right_icon = 2131297347;

    public static final int right_image = 2131297348;

    public static final int right_side = 2131297349;

    public static final int right_view = 2131297350;

    public static final int rounded = 2131297351;

    public static final int routePlanningFragment = 2131297352;

    public static final int route_image = 2131297353;

    public static final int rv_topbar = 2131297354;

    public static final int save_btn = 2131297355;

    public static final int save_non_transition_alpha = 2131297356;

    public static final int save_overlay_view = 2131297357;

    public static final int save_tv = 2131297358;

    public static final int sawtooth = 2131297359;

    public static final int scale = 2131297360;

    public static final int scan_image = 2131297361;

    public static final int screen = 2131297362;

    public static final int scroll = 2131297363;

    public static final int scrollIndicatorDown = 2131297364;

    public static final int scrollIndicatorUp = 2131297365;

    public static final int scrollView = 2131297366;

    public static final int scroll_layout = 2131297367;

    public static final int scrollable = 2131297368;

    public static final int searchGoodsFragment = 2131297369;

    /**
     * The search_ names form a run of 18 ids from 2131297370 (search_appointment) to 2131297387
     * (search_voice_btn).
     */
    public static final int search_appointment = 2131297370;

    public static final int search_badge = 2131297371;

    public static final int search_bar = 2131297372;

    public static final int search_btn = 2131297373;

    public static final int search_button = 2131297374;

    public static final int search_close_btn = 2131297375;

    public static final int search_edit = 2131297376;

    public static final int search_edit_frame = 2131297377;

    public static final int search_go_btn = 2131297378;

    public static final int search_icon = 2131297379;

    public static final int search_image = 2131297380;

    public static final int search_layout = 2131297381;

    public static final int search_mag_icon = 2131297382;

    public static final int search_plate = 2131297383;

    public static final int search_recycler_view = 2131297384;

    public static final int search_src_text = 2131297385;

    public static final int search_tv = 2131297386;

    public static final int search_voice_btn = 2131297387;

    /**
     * The sec_verify_ names form a run of 23 ids from 2131297388 to 2131297410. sec_verify_divider
     * precedes sec_verify_divider1 as its prefix.
     */
    public static final int sec_verify_alert_dialog_allow = 2131297388;

    public static final int sec_verify_alert_dialog_cancel = 2131297389;

    public static final int sec_verify_alert_dialog_text = 2131297390;

    public static final int sec_verify_alert_dialog_title = 2131297391;

    public static final int sec_verify_divider = 2131297392;

    public static final int sec_verify_divider1 = 2131297393;

    public static final int sec_verify_page_agreement_wv = 2131297394;

    public static final int sec_verify_page_login_agreement_container = 2131297395;

    public static final int sec_verify_page_login_customer_container = 2131297396;

    public static final int sec_verify_page_login_login_btn = 2131297397;

    public static final int sec_verify_page_login_slogan = 2131297398;

    public static final int sec_verify_page_login_use_this_number = 2131297399;

    public static final int sec_verify_page_one_key_login_checkbox = 2131297400;

    public static final int sec_verify_page_one_key_login_logo_iv = 2131297401;

    public static final int sec_verify_page_one_key_login_main_container = 2131297402;

    public static final int sec_verify_page_one_key_login_other_tv = 2131297403;

    public static final int sec_verify_page_one_key_login_phone = 2131297404;

    public static final int sec_verify_page_one_key_login_phone_ll = 2131297405;

    public static final int sec_verify_page_progressBar = 2131297406;

    public static final int sec_verify_title_bar_center = 2131297407;

    public static final int sec_verify_title_bar_container = 2131297408;

    public static final int sec_verify_title_bar_left = 2131297409;

    public static final int sec_verify_title_bar_right = 2131297410;

    public static final int second = 2131297411;

    public static final int selectProviderFragment = 2131297412;

    public static final int select_city_spinner_view = 2131297413;

    public static final int select_dialog_listview = 2131297414;

    public static final int select_image = 2131297415;

    public static final int select_layout = 2131297416;

    public static final int selected = 2131297417;

    public static final int self_appointment_tv = 2131297418;

    public static final int send_push_btn = 2131297419;

    public static final int seniority_label_tv = 2131297420;

    public static final int seniority_tv = 2131297421;

    /**
     * The server_ names take 2131297422 to 2131297435, ending with server_worker.
     * serviceCardClaimFragment follows at 2131297436 because "serve" sorts before "servi".
     */
    public static final int server_label_tv = 2131297422;

    public static final int server_location_tv = 2131297423;

    public static final int server_require_label_tv = 2131297424;

    public static final int server_require_tv = 2131297425;

    public static final int server_stand_tv = 2131297426;

    public static final int server_status = 2131297427;

    public static final int server_tag_label_tv = 2131297428;

    public static final int server_tag_tv = 2131297429;

    public static final int server_tv = 2131297430;

    public static final int server_type_content_tv = 2131297431;

    public static final int server_type_label_tv = 2131297432;

    public static final int server_type_title_tv = 2131297433;

    public static final int server_type_tv = 2131297434;

    public static final int server_worker = 2131297435;

    /**
     * serviceCardClaimFragment and serviceTimeArrangeFragment (2131297436, 2131297437) precede the
     * service_ names because 'C' and 'T' sort before '_'.
     */
    public static final int serviceCardClaimFragment = 2131297436;

    public static final int serviceTimeArrangeFragment = 2131297437;

    public static final int service_address_view = 2131297438;

    public static final int service_record_image = 2131297439;

    public static final int service_record_layout = 2131297440;

    public static final int service_status_tv = 2131297441;

    public static final int service_type = 2131297442;

    public static final int service_type_label = 2131297443;

    public static final int service_type_label_tv = 2131297444;

    public static final int service_type_tv = 2131297445;

    public static final int settingFragment = 2131297446;

    public static final int sex_item = 2131297447;

    public static final int sex_tv = 2131297448;

    public static final int shape_id = 2131297449;

    public static final int sharesdk_agreement_dialog_accept_tv = 2131297450;

    public static final int sharesdk_agreement_dialog_reject_tv = 2131297451;

    /**
     * shortcut (2131297452) leads showCustom, showHome, showImagesFragment, showTitle and
     * show_list_tv (2131297453 to 2131297457), because C < H < I < T < '_'.
     */
    public static final int shortcut = 2131297452;

    public static final int showCustom = 2131297453;

    public static final int showHome = 2131297454;

    public static final int showImagesFragment = 2131297455;

    public static final int showTitle = 2131297456;

    public static final int show_list_tv = 2131297457;

    public static final int show_position_item = 2131297458;

    public static final int sign_board = 2131297459;

    public static final int sign_in_button = 2131297460;

    public static final int sign_item = 2131297461;

    public static final int sign_up_button = 2131297462;

    public static final int sign_with_pass = 2131297463;

    public static final int sin = 2131297464;

    public static final int site_label_tv = 2131297465;

    public static final int site_tv = 2131297466;

    public static final int sitting_room_layout = 2131297467;

    public static final int size_layout = 2131297468;

    public static final int skipCollapsed = 2131297469;

    public static final int skip_this_version = 2131297470;

    public static final int slide = 2131297471;

    public static final int smallLabel = 2131297472;

    public static final int sms_layout = 2131297473;

    public static final int snackbar_action = 2131297474;

    public static final int snackbar_text = 2131297475;

    public static final int snap = 2131297476;

    public static final int snapMargins = 2131297477;

    public static final int spacer = 2131297478;

    public static final int special_effects_controller_view_tag = 2131297479;

    public static final int specialty_label_tv = 2131297480;

    public static final int specialty_tv = 2131297481;

    public static final int spherical_view = 2131297482;

    public static final int spinner = 2131297483;

    public static final int spinner_tv = 2131297484;

    public static final int spline = 2131297485;

    public static final int split_action_bar = 2131297486;

    public static final int split_left = 2131297487;

    public static final int split_line = 2131297488;

    public static final int split_right = 2131297489;

    public static final int spread = 2131297490;

    public static final int spread_inside = 2131297491;

    public static final int square = 2131297492;

    public static final int src_atop = 2131297493;

    public static final int src_in = 2131297494;

    public static final int src_over = 2131297495;

    public static final int srl_classics_arrow = 2131297496;

    public static final int srl_classics_center = 2131297497;

    public static final int srl_classics_progress = 2131297498;

    public static final int srl_classics_title = 2131297499;

    public static final int srl_classics_update = 2131297500;

    public static final int srl_tag = 2131297501;

    public static final int ssdk_sina_web_title_id = 2131297502;

    public static final int ssdk_sms_id_clCountry = 2131297503;

    public static final int ssdk_sms_id_et_put_identify = 2131297504;

    public static final int ssdk_sms_id_ivSearch = 2131297505;

    public static final int ssdk_sms_id_iv_clear = 2131297506;

    public static final int ssdk_sms_id_llSearch = 2131297507;

    public static final int ssdk_sms_id_llTitle = 2131297508;

    public static final int ssdk_sms_id_ll_back = 2131297509;

    public static final int ssdk_sms_id_tv_title = 2131297510;

    public static final int standard = 2131297511;

    public static final int star_image = 2131297512;

    /**
     * start (2131297513), startHorizontal and startVertical precede the start_ names because 'H'
     * and 'V' sort before '_'.
     */
    public static final int start = 2131297513;

    public static final int startHorizontal = 2131297514;

    public static final int startVertical = 2131297515;

    public static final int start_date_edit = 2131297516;

    public static final int start_label_tv = 2131297517;

    public static final int start_right_now_btn = 2131297518;

    public static final int start_server_tv = 2131297519;

    public static final int start_time_content_tv = 2131297520;

    public static final int start_time_label_tv = 2131297521;

    public static final int start_time_title_tv = 2131297522;

    public static final int start_time_tv = 2131297523;

    /**
     * staticLayout and staticPostLayout (2131297524, 2131297525) precede statisticsFragment
     * (2131297526) because "static" sorts before "statis".
     */
    public static final int staticLayout = 2131297524;

    public static final int staticPostLayout = 2131297525;

    public static final int statisticsFragment = 2131297526;

    /**
     * statue_tv (2131297527) comes before every status name because "statue" sorts before
     * "status".
     */
    public static final int statue_tv = 2131297527;

    public static final int status_bar_latest_event_content = 2131297528;

    public static final int status_bg_image = 2131297529;

    public static final int status_group = 2131297530;

    public static final int status_image = 2131297531;

    public static final int status_label_tv = 2131297532;

    public static final int status_spinner_view = 2131297533;

    public static final int status_tv = 2131297534;

    public static final int status_view = 2131297535;

    /**
     * The two statusbarutil_ names (2131297536, 2131297537) follow status_view because "status_"
     * sorts before "statusb".
     */
    public static final int statusbarutil_fake_status_bar_view = 2131297536;

    public static final int statusbarutil_translucent_view = 2131297537;

    public static final int stock_count_tv = 2131297538;

    public static final int stop = 2131297539;

    public static final int stretch = 2131297540;

    public static final int submenuarrow = 2131297541;

    public static final int submit_area = 2131297542;

    public static final int submit_btn = 2131297543;

    public static final int supervisorCallback_tv = 2131297544;

    public static final int supervisor_callback_title_tv = 2131297545;

    public static final int surface_view = 2131297546;

    /**
     * tab (2131297547), tab1, tab2, tabMode, tab_layout and tabs (2131297552) follow one another
     * because digits < 'M' < '_' < 's'.
     */
    public static final int tab = 2131297547;

    public static final int tab1 = 2131297548;

    public static final int tab2 = 2131297549;

    public static final int tabMode = 2131297550;

    public static final int tab_layout = 2131297551;

    public static final int tabs = 2131297552;

    /**
     * The tag_ names take 2131297553 to 2131297563. tag_tv sits between tag_transition_group and
     * tag_unhandled_ because "tr" < "tv" < "u".
     */
    public static final int tag_accessibility_actions = 2131297553;

    public static final int tag_accessibility_clickable_spans = 2131297554;

    public static final int tag_accessibility_heading = 2131297555;

    public static final int tag_accessibility_pane_title = 2131297556;

    public static final int tag_frame_layout = 2131297557;

    public static final int tag_layout = 2131297558;

    public static final int tag_screen_reader_focusable = 2131297559;

    public static final int tag_transition_group = 2131297560;

    public static final int tag_tv = 2131297561;

    public static final int tag_unhandled_key_event_manager = 2131297562;

    public static final int tag_unhandled_key_listeners = 2131297563;

    public static final int take_photo_label_tv = 2131297564;

    public static final int taskDetailFragment = 2131297565;

    public static final int taskFragment = 2131297566;

    /**
     * text (2131297567) and text2 precede textSpacerNoButtons, textSpacerNoTitle, textStart and
     * textWatcher. 'S' sorts before 'W', and "Sp" sorts before "St".
     */
    public static final int text = 2131297567;

    public static final int text2 = 2131297568;

    public static final int textSpacerNoButtons = 2131297569;

    public static final int textSpacerNoTitle = 2131297570;

    public static final int textStart = 2131297571;

    public static final int textWatcher = 2131297572;

    public static final int text_input_end_icon = 2131297573;

    public static final int text_input_start_icon = 2131297574;

    public static final int text_label_tv = 2131297575;

    /**
     * The three textinput_ names (2131297576 to 2131297578) follow text_label_tv because "text_"
     * sorts before "texti".
     */
    public static final int textinput_counter = 2131297576;

    public static final int textinput_error = 2131297577;

    public static final int textinput_helper_text = 2131297578;

    public static final int texture_view = 2131297579;

    public static final int thingsApplyFragment = 2131297580;

    public static final int thingsFragment = 2131297581;

    public static final int third_app_dl_progress_text = 2131297582;

    public static final int third_app_dl_progressbar = 2131297583;

    public static final int third_app_warn_text = 2131297584;

    public static final int time = 2131297585;

    public static final int time_end_tv = 2131297586;

    public static final int time_image = 2131297587;

    public static final int time_label_tv = 2131297588;

    public static final int time_picker = 2131297589;

    public static final int time_range_view = 2131297590;

    public static final int time_start_tv = 2131297591;

    public static final int time_tv = 2131297592;

    public static final int time_view = 2131297593;

    public static final int timepicker = 2131297594;

    public static final int title = 2131297595;

    public static final int titleDividerNoCustom = 2131297596;

    public static final int title_bar_layout = 2131297597;

    public static final int title_btn_tv = 2131297598;

    public static final int title_health_code = 2131297599;

    public static final int title_right_tv = 2131297600;

    public static final int title_route = 2131297601;

    public static final int title_template = 2131297602;

    public static final int title_tv = 2131297603;

    public static final int to_tv = 2131297604;

    public static final int toast_text = 2131297605;

    public static final int todayBoardFragment = 2131297606;

    public static final int todayCallbackFragment = 2131297607;

    public static final int todoNewFragment = 2131297608;

    public static final int toggle = 2131297609;

    public static final int toolbar_layout = 2131297610;

    public static final int top = 2131297611;

    public static final int topPanel = 2131297612;

    public static final int top_layout = 2131297613;

    public static final int top_order_no_tv = 2131297614;

    public static final int top_tv = 2131297615;

    public static final int top_view = 2131297616;

    public static final int total_count_label_tv_view = 2131297617;

    public static final int total_count_layout = 2131297618;

    public static final int total_count_tv_view = 2131297619;

    public static final int touch_outside = 2131297620;

    public static final int train_video_card = 2131297621;

    public static final int train_video_tv = 2131297622;

    /**
     * transitionToEnd and transitionToStart (2131297623, 2131297624) precede the five transition_
     * names because uppercase 'T' sorts before '_'.
     */
    public static final int transitionToEnd = 2131297623;

    public static final int transitionToStart = 2131297624;

    public static final int transition_current_scene = 2131297625;

    public static final int transition_layout_save = 2131297626;

    public static final int transition_position = 2131297627;

    public static final int transition_scene_layoutid_cache = 2131297628;

    public static final int transition_transform = 2131297629;

    public static final int triangle = 2131297630;

    /**
     * tv (2131297631), tv1 to tv6, tvContent, tvTitle and tv_prompt (2131297640) follow one
     * another because digits < 'C' < 'T' < '_'.
     */
    public static final int tv = 2131297631;

    public static final int tv1 = 2131297632;

    public static final int tv2 = 2131297633;

    public static final int tv3 = 2131297634;

    public static final int tv4 = 2131297635;

    public static final int tv5 = 2131297636;

    public static final int tv6 = 2131297637;

    public static final int tvContent = 2131297638;

    public static final int tvTitle = 2131297639;

    public static final int tv_prompt = 2131297640;

    public static final int type_group = 2131297641;

    public static final int type_label_tv = 2131297642;

    public static final int type_spinner = 2131297643;

    public static final int type_spinner_view = 2131297644;

    public static final int type_tv = 2131297645;

    /**
     * The un_ names (2131297646 to 2131297649) precede unchecked (2131297650) because '_' sorts
     * before 'c'.
     */
    public static final int un_arrange_tv = 2131297646;

    public static final int un_pay_count_label_tv_view = 2131297647;

    public static final int un_pay_count_layout = 2131297648;

    public static final int un_pay_count_tv_view = 2131297649;

    public static final int unchecked = 2131297650;

    public static final int unconfirmed_tv = 2131297651;

    public static final int uniform = 2131297652;

    public static final int unit_tv = 2131297653;

    public static final int unlabeled = 2131297654;

    public static final int up = 2131297655;

    public static final int update_btn = 2131297656;

    public static final int update_content = 2131297657;

    public static final int update_tv = 2131297658;

    public static final int upload_extra_file_tv = 2131297659;

    public static final int upload_video_btn = 2131297660;

    /**
     * useLogo (2131297661) precedes the user_ names because 'L' sorts before 'r', and
     * username_image (2131297670) follows them because '_' sorts before 'n'.
     */
    public static final int useLogo = 2131297661;

    public static final int user_image = 2131297662;

    public static final int user_info_layout = 2131297663;

    public static final int user_info_recycler = 2131297664;

    public static final int user_name_edit = 2131297665;

    public static final int user_name_tv = 2131297666;

    public static final int user_remarks_tv = 2131297667;

    public static final int user_tag_label_tv = 2131297668;

    public static final int user_tag_tv = 2131297669;

    public static final int username_image = 2131297670;

    public static final int value_tv = 2131297671;

    public static final int version_layout = 2131297672;

    public static final int version_textview = 2131297673;

    public static final int version_tv = 2131297674;

    public static final int videoEditFragment = 2131297675;

    public static final int videoFragment = 2131297676;

    public static final int videoListFragment = 2131297677;

    public static final int videoPlayFragment = 2131297678;

    public static final int video_image = 2131297679;

    public static final int video_image1 = 2131297680;

    public static final int video_image2 = 2131297681;

    public static final int video_name_edit_view = 2131297682;

    public static final int video_url_view = 2131297683;

    /**
     * viewPager (2131297684) and view_pager (2131297686) are different ids, with
     * view_offset_helper between them. "viewP" sorts before "view_" because 'P' is lower than '_'.
     */
    public static final int viewPager = 2131297684;

    public static final int view_offset_helper = 2131297685;

    public static final int view_pager = 2131297686;

    public static final int view_tree_lifecycle_owner = 2131297687;

    public static final int view_tree_saved_state_registry_owner = 2131297688;

    public static final int view_tree_view_model_store_owner = 2131297689;

    public static final int visible = 2131297690;

    public static final int visible_removing_fragment_view_tag = 2131297691;

    public static final int warehouse_image = 2131297692;

    public static final int warehouse_layout = 2131297693;

    public static final int warehouse_spinner_view = 2131297694;

    public static final int warehouse_tv = 2131297695;

    public static final int way_spinner_view = 2131297696;

    public static final int webViewFragment = 2131297697;

    public static final int web_layout = 2131297698;

    public static final int web_parent_layout_id = 2131297699;

    public static final int wechat_check = 2131297700;

    public static final int wechat_edit = 2131297701;

    public static final int wechat_image = 2131297702;

    public static final int wechat_line = 2131297703;

    /**
     * when_playing, whether_advise_callback_tv and whiteListFragment take 2131297704 to 2131297706
     * because "when" < "whet" < "whit".
     */
    public static final int when_playing = 2131297704;

    public static final int whether_advise_callback_tv = 2131297705;

    public static final int whiteListFragment = 2131297706;

    public static final int withText = 2131297707;

    /**
     * workProcessFragment (2131297708) precedes the work_ names, and workerDetailFragment and
     * workerSearchFragment come after them, because 'P' (0x50) < '_' (0x5F) < 'e'.
     */
    public static final int workProcessFragment = 2131297708;

    public static final int work_category_label_tv = 2131297709;

    public static final int work_category_tv = 2131297710;

    public static final int work_day_view = 2131297711;

    public static final int work_process_edit = 2131297712;

    public static final int work_process_tv = 2131297713;

    public static final int work_time_card = 2131297714;

    public static final int work_type_label_tv = 2131297715;

    public static final int work_type_tv = 2131297716;

    public static final int workerDetailFragment = 2131297717;

    public static final int workerSearchFragment = 2131297718;

    public static final int worker_names_tv = 2131297719;

    /**
     * wrap (2131297720) precedes wrap_content (2131297721) as its prefix.
     */
    public static final int wrap = 2131297720;

    public static final int wrap_content = 2131297721;

    public static final int write_check_card_tv = 2131297722;

    public static final int write_server_log_tv = 2131297723;

    public static final int year = 2131297724;

    public static final int zoom = 2131297725;

    /**
     * The zxing_ names form a run of 13 ids from 2131297726 to 2131297738.
     * zxing_prewiew_size_ready follows zxing_preview_failed because "prev" sorts before "prew".
     */
    public static final int zxing_back_button = 2131297726;

    public static final int zxing_barcode_scanner = 2131297727;

    public static final int zxing_barcode_surface = 2131297728;

    public static final int zxing_camera_closed = 2131297729;

    public static final int zxing_camera_error = 2131297730;

    public static final int zxing_decode = 2131297731;

    public static final int zxing_decode_failed = 2131297732;

    public static final int zxing_decode_succeeded = 2131297733;

    public static final int zxing_possible_result_points = 2131297734;

    public static final int zxing_preview_failed = 2131297735;

    public static final int zxing_prewiew_size_ready = 2131297736;

    public static final int zxing_status_view = 2131297737;

    /**
     * Last and largest value, 2131297738. It is below Integer.MAX_VALUE (2147483647) by 16185909,
     * so continuing the sequence cannot overflow int for that many more names. No constant in the
     * table is zero or negative.
     */
    public static final int zxing_viewfinder_view = 2131297738;
}
