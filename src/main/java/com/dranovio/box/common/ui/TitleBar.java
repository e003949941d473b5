package com.dranovio.box.common.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.dranovio.box.R;
import com.dranovio.box.util.ResourceUtils;
import com.dranovio.box.util.UiUtil;

import java.util.LinkedList;

/**
 * The <code>TitleBar</code> class is a toolbar widget with a left text, a
 * centered title and subtitle, and a row of actions.
 */
public class TitleBar extends ViewGroup implements View.OnClickListener {

  /**
   * The <code>Action</code> interface is used to add actions to the view.
   */
  public static interface Action {

    /**
     * Gets the drawable id associated with the action.
     * <p/>
     * This method returns a resource id of a drawable. If the method returns
     * <code>0</code>, the {@link #getText()} method must return a non-null,
     * non-empty string value that represents the title of the action.
     */
    int getDrawable();

    /**
     * Gets the title text for the action.
     * <p/>
     * If this method returns a non-null, non-empty string, the
     * {@link #getDrawable()} method is ignored. This means that text-based
     * actions take precedence over icon based actions.
     */
    String getText();

    /**
     * Callback method for when an action is performed on a view.
     */
    void performAction(View view);
  }

  /**
   * <code>TextAction</code> is a convenient class for text-based actions.
   */
  public static abstract class TextAction implements Action {

    private final String mText;

    public TextAction(String text) {
      super();
      mText = text;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getText() {
      return mText;
    }

    @Override
    public int getDrawable() {
      return 0;
    }
  }

  /**
   * <code>IconAction</code> is a convenient class for icon-based actions.
   */
  public static abstract class IconAction implements Action {

    private int mDrawable;

    public IconAction(int drawable) {
      super();
      mDrawable = drawable;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int getDrawable() {
      return mDrawable;
    }

    @Override
    public String getText() {
      return null;
    }
  }

  /**
   * Extended LinkedList holding actions for the view.
   */
  public static class ActionList extends LinkedList<Action> {

  }

  private View customTitle;
  private View divider;
  private boolean immersive;
  private int width;
  private int statusBarHeight;
  private int itemPadding;
  private int sidePadding;
  private int actionTextColor;
  private ColorStateList actionTextColorStates;
  private int defaultHeight;

  /**
   * Container of the action views
   */
  private LinearLayout actionContainer;
  /**
   * Left text view
   */
  private TextView leftText;
  private LinearLayout centerContainer;
  private TextView titleText;
  private TextView subTitleText;

  public TitleBar(Context context) {
    super(context);
    init(context);
  }

  public TitleBar(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(context);
  }

  public TitleBar(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    init(context);
  }

  /**
   * Only views whose tag is an Action, as set in createActionView, dispatch anything. VdsAgent
   * records the click before the action runs.
   */
  @Override
  @Instrumented
  public void onClick(View v) {
    VdsAgent.onClick(this, v);
    if (v.getTag() instanceof Action) {
      Action a = (Action) v.getTag();
      a.performAction(v);
    }
  }

  /**
   * The left text is pinned to the left edge and the actions to the right edge, both pushed down
   * by statusBarHeight. The center container uses the wider side as a margin on both sides, so the
   * title stays centered on the bar. With width 1080, left 200 and actions 300, the center spans
   * 300..780.
   */
  @Override
  protected void onLayout(boolean changed, int l, int t, int r, int b) {
    // init rect of children
    // leftText
    leftText.layout(0, statusBarHeight, leftText.getMeasuredWidth(), statusBarHeight + leftText.getMeasuredHeight());
    // actionContainer
    actionContainer.layout(width - actionContainer.getMeasuredWidth(), statusBarHeight, width, statusBarHeight +
            actionContainer.getMeasuredHeight());
    // centerContainer
    if (leftText.getMeasuredWidth() > actionContainer.getMeasuredWidth()) {
      centerContainer.layout(leftText.getMeasuredWidth(), statusBarHeight, width - leftText.getMeasuredWidth(),
              getMeasuredHeight());
    } else {
      centerContainer.layout(actionContainer.getMeasuredWidth(), statusBarHeight, width - actionContainer
              .getMeasuredWidth(), getMeasuredHeight());
    }
    divider.layout(0, getMeasuredHeight() - divider.getMeasuredHeight(), getMeasuredWidth(), getMeasuredHeight());
  }

  /**
   * The measured height is the content height plus statusBarHeight. When the height spec is not
   * EXACTLY, children are measured against defaultHeight exactly. For example, defaultHeight 132
   * and statusBarHeight 72 give 204.
   */
  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    int height;
    int widthMode = MeasureSpec.getMode(heightMeasureSpec);
    if (widthMode != MeasureSpec.EXACTLY) {
      height = defaultHeight + statusBarHeight;
      heightMeasureSpec = MeasureSpec.makeMeasureSpec(defaultHeight, MeasureSpec.EXACTLY);
    } else {
      height = MeasureSpec.getSize(heightMeasureSpec) + statusBarHeight;
    }
    // Cached for onLayout, which positions the action container against this value.
    width = MeasureSpec.getSize(widthMeasureSpec);
    // measure title and action
    measureChild(leftText, widthMeasureSpec, heightMeasureSpec);
    measureChild(actionContainer, widthMeasureSpec, heightMeasureSpec);
    // The center width is the total minus twice the wider side. For example, 1080 - 2 * 300 = 480.
    if (leftText.getMeasuredWidth() > actionContainer.getMeasuredWidth()) {
      centerContainer.measure(MeasureSpec.makeMeasureSpec(width - leftText.getMeasuredWidth() * 2,
              MeasureSpec.EXACTLY), heightMeasureSpec);
    } else {
      centerContainer.measure(MeasureSpec.makeMeasureSpec(width - actionContainer.getMeasuredWidth() * 2,
              MeasureSpec.EXACTLY), heightMeasureSpec);
    }
    measureChild(divider, widthMeasureSpec, heightMeasureSpec);
    setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), height);
  }

  /**
   * Colors to use while rendering the action text.
   *
   * @param color the text color
   */
  public void setActionTextColor(int color) {
    actionTextColor = color;
  }

  /**
   * Sets the title click listener.
   *
   * @param listener listener to set
   */
  public void setCenterClickListener(View.OnClickListener listener) {
    centerContainer.setOnClickListener(listener);
  }

  /**
   * Replace the default title text view with the custom view. This might come
   * in handy when the default TextView does not meet your needs.
   * <p/>
   * <b>Important:</b> Once you called this, the
   * {@link #setTitle(CharSequence)}, {@link #setTitleColor(int)}, etc. methods
   * won't do anything!
   * <p/>
   * You must now manually customize your custom view.
   *
   * @param customView the custom View to replace the TextView with. Pass
   *                   <code>null</code> to restore the default TextView.
   * @see #setCustomTitle(android.view.View)
   */
  public void setCustomTitle(View customView) {
    // Passing null shows titleText again. Passing a view first removes any earlier custom view, so
    // at most one is attached.
    if (customView == null) {
      titleText.setVisibility(View.VISIBLE);
      if (customTitle != null) {
        centerContainer.removeView(customTitle);
      }
    } else {
      if (customTitle != null) {
        centerContainer.removeView(customTitle);
      }
      // These are ViewGroup.LayoutParams, filling the center container in both directions.
      LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
      customTitle = customView;
      centerContainer.addView(customView, lp);

      titleText.setVisibility(View.GONE);

    }
  }

  /**
   * Sets the divider drawable below the title bar.
   *
   * @param drawable the drawable to set as the divider
   */
  public void setDivider(Drawable drawable) {
    divider.setBackgroundDrawable(drawable);
  }

  /**
   * Sets the color of the divider below the title bar.
   *
   * @param color the color to set as the background for the divider
   */
  public void setDividerColor(int color) {
    divider.setBackgroundColor(color);
  }

  /**
   * Sets the height of the divider drawable below the title bar.
   *
   * @param height the height in pixels
   */
  public void setDividerHeight(int height) {
    // Edits the existing params in place, so the new height is picked up on the next measure pass.
    LayoutParams lp = divider.getLayoutParams();
    lp.height = height;
  }

  /**
   * defaultHeight is the content height when the parent does not give an EXACTLY height spec.
   * Icon actions added after this are centred in it.
   */
  public void setHeight(int height) {
    defaultHeight = height;
    setMeasuredDimension(getMeasuredWidth(), defaultHeight);
  }

  /**
   * statusBarHeight is added above the content in onMeasure and onLayout.
   */
  public void setImmersive(boolean immersive) {
    this.immersive = immersive;
    if (this.immersive) {
      statusBarHeight = getStatusBarHeight();
    } else {
      statusBarHeight = 0;
    }
  }

  /**
   * Registers a callback to be invoked when the left button is clicked.
   */
  public void setLeftClickListener(OnClickListener listener) {
    leftText.setOnClickListener(listener);
  }

  /**
   * @param resId drawable resource id
   */
  public void setLeftImageResource(int resId) {
    // The drawable sits left of the text with a 3dp gap. 0 as resId clears it.
    leftText.setCompoundDrawablesWithIntrinsicBounds(resId, 0, 0, 0);
    leftText.setCompoundDrawablePadding(TitleBar.dpToPx(3));
  }

  public void setLeftText(CharSequence text) {
    leftText.setText(text);
    leftText.setTextColor(getResources().getColor(R.color.title_bar_left_text));
  }

  public void setLeftText(int resId) {
    leftText.setText(resId);
    leftText.setTextColor(getResources().getColor(R.color.title_bar_left_text));
  }

  public void setLeftTextAndColor(int resId, int color) {
    leftText.setText(resId);
    leftText.setTextColor(color);
  }

  /**
   * @param color color to set
   */
  public void setLeftTextColor(int color) {
    leftText.setTextColor(color);
  }

  public void setLeftTextSize(float leftTextSize) {
    leftText.setTextSize(leftTextSize);
  }

  public void setLeftVisible(boolean visible) {
    leftText.setVisibility(visible ? View.VISIBLE : View.GONE);
  }

  /**
   * Registers a callback to be invoked when this view is clicked.
   *
   * @param listener listener to set
   */
  public void setOnTitleClickListener(View.OnClickListener listener) {
    titleText.setOnClickListener(listener);
  }

  /**
   * @param color color to set
   */
  public void setSubTitleColor(int color) {
    subTitleText.setTextColor(color);
  }

  public void setSubTitleSize(float subTitleSize) {
    subTitleText.setTextSize(subTitleSize);
  }

  public void setSubTitleText(CharSequence text) {
    // Empty or null text only hides the subtitle; the previous text stays set on the view.
    if (TextUtils.isEmpty(text)) {
      subTitleText.setVisibility(View.GONE);
    } else {
      subTitleText.setText(text);
      subTitleText.setVisibility(View.VISIBLE);
    }
  }

  /**
   * Sets the string value as the title of the view.
   *
   * @param title the string value to set as the title
   */
  public void setTitle(CharSequence title) {
    // The title must not be null. A "\n" after the first character splits it into a title and
    // subtitle stacked vertically. A "\t" splits it side by side, with two spaces before the
    // second part. "Files\n12 items" gives "Files" over "12 items". A separator at index 0 is not
    // split. Plain text leaves any earlier subtitle and orientation as they were.
    int n = title.toString().indexOf("\n");
    if (n > 0) {
      setTitleLines(title.subSequence(0, n), title.subSequence(n + 1, title.length()), LinearLayout.VERTICAL);
    } else {
      int n2 = title.toString().indexOf("\t");
      if (n2 > 0) {
        setTitleLines(title.subSequence(0, n2), "  " + title.subSequence(n2 + 1, title.length()),
                LinearLayout.HORIZONTAL);
      } else {
        titleText.setText(title);
      }
    }
  }

  /**
   * @param resId id to set
   */
  public void setTitle(int resId) {
    // Resolves the string and then applies the same "\n" / "\t" splitting.
    setTitle(getResources().getString(resId));
  }

  public void setTitleBackground(int resId) {
    titleText.setBackgroundResource(resId);
  }

  /**
   * Colors to use while rendering the title text.
   *
   * @param color the text color
   */
  public void setTitleColor(int color) {
    titleText.setTextColor(color);
  }

  public void setTitleSize(float titleSize) {
    titleText.setTextSize(titleSize);
  }

  public void setActionTextColor(ColorStateList colors) {
    actionTextColorStates = colors;
  }

  /**
   * Initialization
   *
   * @param context
   */
  private void init(Context context) {
    // A screen's title bar lies under the status strip that BaseActivity lays over the screen, so
    // it grows by the strip's height and keeps its content below it.
    immersive = context instanceof BaseActivity && ((BaseActivity) context).isSetStatus();
    if (immersive) {
      statusBarHeight = getStatusBarHeight();
    }
    // Paddings and the default height are in pixels, converted from dp once at construction.
    itemPadding = dpToPx(7);
    sidePadding = dpToPx(7);
    defaultHeight = dpToPx(44);
    createViews(context);
  }

  /**
   * Create views
   * @param context
   */
  private void createViews(Context context) {
    leftText = new TextView(context);
    leftText.setMaxWidth(dpToPx(120));
    centerContainer = new LinearLayout(context);
    centerContainer.setOrientation(LinearLayout.VERTICAL);
    actionContainer = new LinearLayout(context);
    divider = new View(context);

    // Shared by the left text and the action container: wrap the width, fill the bar height.
    LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
    // init left view
    leftText.setTextSize(17);
    leftText.setSingleLine(true);
    leftText.setEllipsize(TextUtils.TruncateAt.END);
    leftText.setGravity(Gravity.CENTER_VERTICAL);
    leftText.setPadding(sidePadding + itemPadding, 0, sidePadding + itemPadding, 0);
    leftText.setBackground(getResources().getDrawable(R.drawable.selector_item_background));
    // init center view, containing titleText and subTitleText
    titleText = new TextView(context);
    titleText.getPaint().setFakeBoldText(true);
    subTitleText = new TextView(context);
    subTitleText.setVisibility(View.GONE);
    centerContainer.addView(titleText);
    centerContainer.addView(subTitleText);
    centerContainer.setGravity(Gravity.CENTER);
    titleText.setTextSize(16);
    titleText.setSingleLine();
    titleText.setGravity(Gravity.CENTER);
    titleText.setEllipsize(TextUtils.TruncateAt.END);
    titleText.setTextColor(getResources().getColor(R.color.text_primary));
    subTitleText.setTextSize(12);
    subTitleText.setSingleLine();
    subTitleText.setGravity(Gravity.CENTER);
    subTitleText.setEllipsize(TextUtils.TruncateAt.END);
    // init action container
    actionContainer.setPadding(sidePadding, 0, sidePadding, 0);
    // add to view group
    addView(leftText, params);
    // Added without params; its size is always set explicitly in onMeasure.
    addView(centerContainer);
    addView(actionContainer, params);
    // The divider is 1px tall unless setDividerHeight changes it.
    addView(divider, new LayoutParams(LayoutParams.MATCH_PARENT, 1));
    setDividerColor(ResourceUtils.getColor2(R.color.line_background));
  }

  /**
   * Reads the platform's status_bar_height dimen. Returns 0 if the platform does not define it.
   */
  public static int getStatusBarHeight() {
    return getSystemDimen(Resources.getSystem(), "status_bar_height");
  }

  public int getActionCount() {
    return actionContainer.getChildCount();
  }

  /**
   * Convert dp to pixels.
   *
   * @param dp number in density independent pixels
   * @return pixels
   */
  public static int dpToPx(int dp) {
    // Uses system display metrics, not this view's context, and rounds to the nearest pixel. For
    // example, 7dp at density 2.625 is 18.375 + 0.5, which truncates to 18.
    DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
    return (int) (dp * metrics.density + 0.5f);
  }

  private static int getSystemDimen(Resources resources, String key) {
    int resourceId = resources.getIdentifier(key, "dimen", "android");
    return resourceId > 0 ? resources.getDimensionPixelSize(resourceId) : 0;
  }

  /**
   * Appends after the existing actions.
   */
  public View addAction(Action action) {
    return addAction(action, actionContainer.getChildCount());
  }

  public View addAction(Action action, int index) {
    LinearLayout.LayoutParams lp =
            new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
    View v = createActionView(action);
    int offset = UiUtil.dp2px(getContext(), 10);
    // Only icon actions get vertical padding, which centres an 18dp icon in the bar's content
    // height (below any status strip); for example, 44dp gives 13dp. Text actions get none.
    int top = action instanceof IconAction ? (defaultHeight - UiUtil.dp2px(getContext(), 18)) / 2 : 0;
    // This replaces the itemPadding set in createActionView.
    v.setPadding(offset, top, offset, top);
    v.setBackground(getResources().getDrawable(R.drawable.selector_item_background));
    actionContainer.addView(v, index, lp);
    return v;
  }

  private View createActionView(Action action) {
    View view;
    // Non-empty text wins over the drawable, as the Action contract states.
    if (TextUtils.isEmpty(action.getText())) {
      ImageView imageView = new ImageView(getContext());
      imageView.setImageResource(action.getDrawable());
      view = imageView;
    } else {
      TextView textView = new TextView(getContext());
      textView.setGravity(Gravity.CENTER);
      textView.setText(action.getText());
      textView.setTextSize(17);
      // 0 counts as "not set". The state list is applied last, so it wins when both are set.
      // Colors apply only to actions added after they are set.
      if (actionTextColor != 0) {
        textView.setTextColor(actionTextColor);
      }
      if (actionTextColorStates != null) {
        textView.setTextColor(actionTextColorStates);
      }
      view = textView;
    }
    view.setPadding(itemPadding, 0, itemPadding, 0);
    // The tag links the view back to its action for onClick.
    view.setTag(action);
    view.setOnClickListener(this);
    return view;
  }

  private void setTitleLines(CharSequence firstLine, CharSequence secondLine, int orientation) {
    centerContainer.setOrientation(orientation);
    titleText.setText(firstLine);
    subTitleText.setText(secondLine);
    // An empty second part hides the subtitle instead of showing a blank line.
    subTitleText.setVisibility(TextUtils.isEmpty(secondLine) ? View.GONE : View.VISIBLE);
  }
}
