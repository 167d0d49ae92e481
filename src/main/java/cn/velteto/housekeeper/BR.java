package cn.velteto.housekeeper;

/**
 * Variable ids of the data-binding layouts, with the numbers that the binding classes give them in
 * notifyPropertyChanged and dispatch on in setVariable. _all (0) stands for every variable. Many
 * variables share a number, as in the binding classes: 4 for a layout's item, 8 for its view model
 * or handler.
 */
public class BR {
  public static final int _all = 0;
  public static final int activityEvent = 4;
  public static final int adapterModel = 8;
  public static final int address = 4;
  public static final int appointComponent = 4;
  public static final int appointComponentModel = 8;
  public static final int appointOrder = 4;
  public static final int auntModel = 4;
  public static final int buyRecord = 4;
  public static final int callback = 1;
  public static final int cardClaim = 2;
  public static final int certificate = 4;
  public static final int checkable = 10;
  public static final int comment = 4;
  public static final int complain = 3;
  public static final int component = 4;
  public static final int controller = 8;
  public static final int customer = 4;
  public static final int date = 6;
  public static final int detail = 4;
  public static final int eventRecord = 4;
  public static final int filter = 4;
  public static final int filterModel = 4;
  public static final int followBean = 4;
  public static final int garneVexViewModel = 8;
  public static final int goods = 4;
  public static final int goodsModel = 4;
  public static final int groupBuy = 4;
  public static final int handler = 8;
  public static final int houseKeeper = 4;
  public static final int item = 4;
  public static final int label = 9;
  public static final int lateModel = 4;
  public static final int leaveModel = 4;
  public static final int listener = 11;
  public static final int model = 4;
  public static final int option = 4;
  public static final int order = 4;
  public static final int poi = 4;
  public static final int poiModel = 4;
  public static final int presenter = 8;
  public static final int problem = 12;
  public static final int problemItem = 8;
  public static final int process = 4;
  public static final int punish = 4;
  public static final int punishModel = 4;
  public static final int record = 4;
  public static final int renovate = 4;
  public static final int requirement = 4;
  public static final int restLeave = 4;
  public static final int statistics = 4;
  public static final int task = 4;
  public static final int things = 4;
  public static final int thingsApplyModel = 4;
  public static final int todo = 4;
  public static final int trainVideo = 4;
  public static final int user = 4;
  public static final int userAccount = 13;
  public static final int videoBean = 14;
  public static final int videoModel = 8;
  public static final int viewModel = 8;
  public static final int whiteListSetting = 4;
  public static final int worker = 4;
  public static final int workerInfo = 4;
}
