package app.res;

import cn.velteto.housekeeper.R;

/**
 * The attribute arrays of the widgets that read their XML attributes through this class. Each array is the one aapt
 * builds from res/values/attrs.xml, so a widget's index reads hit the attrs declared for it there.
 */
public final class AppStyleables {
    public static final int[] AutoChangeLineLayout = R.styleable.AutoChangeLineLayout;
    public static final int[] MaxHeightRecyclerView = R.styleable.MaxHeightRecyclerView;
    public static final int[] CommonSpinnerView = R.styleable.CommonSpinnerView;
    public static final int[] CommonPopWindowView = R.styleable.CommonPopWindowView;
    public static final int[] CommonTextView = R.styleable.CommonTextView;
    public static final int[] CommonTimeSelectView = R.styleable.CommonTimeSelectView;
    public static final int[] NiceImageVIew = R.styleable.NiceImageVIew;
    public static final int[] MyTab = R.styleable.MyTab;
    public static final int[] SelectNumberView = R.styleable.SelectNumberView;
    public static final int[] PropertyItemView = R.styleable.PropertyItemView;

    private AppStyleables() {
    }
}
