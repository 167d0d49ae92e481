/*
 * Turns each filter type's enum ordinal into a switch case number from 1 to 7, and fills the table
 * once when the class first loads.
 */
package app.filter;

import cn.velteto.housekeeper.data.model.FilterType;

/** 筛选类型到 switch 分支序号的映射，以枚举序号为下标 */
public final class FilterTypeMap {
    /**
     * The array is sized to the enum, so any constant's ordinal is a valid index; a type not set
     * below keeps the default 0.
     */
    public static final int[] SWITCH_MAP = new int[FilterType.values().length];

    static {
        SWITCH_MAP[FilterType.DATA_TIME.ordinal()] = 1;
        SWITCH_MAP[FilterType.DATA_SERVER_CATEGORY.ordinal()] = 2;
        SWITCH_MAP[FilterType.DATA_STATUS.ordinal()] = 3;
        SWITCH_MAP[FilterType.DATA_CUSTOMER.ordinal()] = 4;
        SWITCH_MAP[FilterType.SEARCH_CUSTOMER_NAME.ordinal()] = 5;
        SWITCH_MAP[FilterType.DATA_HOUSE_KEEPER.ordinal()] = 6;
        SWITCH_MAP[FilterType.DATA_CALL_BACK.ordinal()] = 7;
    }
}
