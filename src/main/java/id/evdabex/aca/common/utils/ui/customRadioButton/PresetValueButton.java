/*
 * A RelativeLayout-based checkable button that shows one text label, inflated from
 * preset_value_button, and styles it for the normal, checked and disabled states. Constructor
 * attributes set the text, fonts, colors, backgrounds and padding; initView inflates the layout,
 * applies the normal style and installs its own touch handler. A tap that ends within a small slop
 * of where it began, on a button that is not disabled, checks the button and then calls the click
 * listener. Every real change of the checked state is reported to CheckListeners before the
 * matching style is applied, which is how PresetRadioGroup enforces its single selection.
 * Listeners passed to setOnTouchListener or setOnClickListener are stored and called from the
 * internal handler rather than replacing it.
 */
package id.evdabex.aca.common.utils.ui.customRadioButton;

import id.evdabex.aca.R;
import app.resources2.IdResourceIds;
import id.evdabex.aca.R;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import id.evdabex.aca.common.utils.ui.FontTextView;

import java.util.ArrayList;

public class PresetValueButton extends RelativeLayout implements CheckableView {
    // whether this button is checked
    private boolean checked;
    //flag to keep the state if view are on pressed
    private boolean pressed;
    // keep initial normal background (set in xml)
    private Drawable defaultBackground;
    // ****************** attribute to add text *****************************
    private FontTextView unitTextView;
    // ****************** attribute to add text *****************************

    // ****************** attribute to apply font to the text *****************************
    private String unitText;
    private int unitTextFontFamily;
    private int pressedTextFontFamily;
    private int disabledTextFontFamily;
    // ****************** attribute to apply font to the text *****************************

    // ****************** attribute to apply size to the text *****************************
    private int unitTextSize;
    // ****************** attribute to apply size to the text *****************************

    // ****************** attribute to apply size to the text *****************************
    private int unitTextWidth;
    // ****************** attribute to apply size to the text *****************************

    // ****************** attribute to apply color to the text *****************************
    private int unitTextColor;
    private int pressedTextColor;
    private int disabledTextColor;
    // ****************** attribute to apply color to the text *****************************

    private int unitTextPaddingLeft;
    private int unitTextPaddingTop;
    private int unitTextPaddingRight;
    private int unitTextPaddingBottom;
    // ****************** attribute to apply background to the text *****************************
    private Drawable normalBackground;
    private Drawable pressedBackground;
    private Drawable disabledBackground;
    /**
     * When true, both styling methods use the disabled resources and the touch handler neither
     * checks nor clicks.
     */
    private Boolean disabled = false;
    // ****************** attribute to apply background to the text *****************************

    // ****************** attribute to apply padding *****************************
    private int paddingAll;
    private int paddingHorizontal;
    private int paddingVertical;
    // ****************** attribute to apply padding *****************************

    // track touch state
    private float touchDownX;
    private float touchDownY;

    /**
     * Held in an ArrayList and notified in insertion order; adding the same listener twice makes
     * it get each callback twice.
     */
    private ArrayList<CheckableView.CheckListener> checkListeners = new ArrayList<>();
    private View.OnClickListener clickListener;
    /**
     * Caller's touch listener, called after the internal handling for every event; its return
     * value is ignored.
     */
    private View.OnTouchListener touchListener;
    /**
     * Distance in pixels, matching MotionEvent coordinates, that a finger may drift on either axis
     * before the press is dropped.
     */
    private final float touchSlop = 10;


    public PresetValueButton(Context con, AttributeSet attrs) {
        super(con, attrs);
        readAttributes(attrs);
        initView();
    }

    /**
     * read all attribute are on xml
     */
    private void readAttributes(AttributeSet attrs) {

        // Called from the constructor before initView, so applyStyle and applyPadding see these
        // values.
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.PresetValueButton, 0, 0);
        Resources r = getContext().getResources();

        try {
            unitText = a.getString(R.styleable.PresetValueButton_unitText);
            // applyStyle sets the normal font only when this id is greater than zero; the styling
            // methods apply the pressed and disabled fonts without that check.
            unitTextFontFamily = a.getResourceId(R.styleable.PresetValueButton_unitTextFontFamily, IdResourceIds.firstIdResourceId);
            pressedTextFontFamily = a.getResourceId(R.styleable.PresetValueButton_pressedTextFontFamily, IdResourceIds.firstIdResourceId);
            disabledTextFontFamily = a.getResourceId(R.styleable.PresetValueButton_disabledTextFontFamily, IdResourceIds.firstIdResourceId);
            // Zero for size or width means "not given", and applyStyle then leaves the inflated
            // text view's own value in place.
            unitTextSize = a.getDimensionPixelSize(R.styleable.PresetValueButton_unitTextSize, 0);
            unitTextWidth = a.getDimensionPixelSize(R.styleable.PresetValueButton_unitTextWidth, 0);
            unitTextColor = a.getColor(
                    R.styleable.PresetValueButton_unitTextColor,
                    r.getColor(R.color.defaultColor));
            pressedTextColor = a.getColor(
                    R.styleable.PresetValueButton_pressedTextColor,
                    Color.WHITE);
            disabledTextColor = a.getColor(
                    R.styleable.PresetValueButton_disabledTextColor,
                    r.getColor(R.color.defaultColor));
            normalBackground = a.getDrawable(R.styleable.PresetValueButton_normalBackground);
            pressedBackground= a.getDrawable(R.styleable.PresetValueButton_pressedBackground);
            disabledBackground = a.getDrawable(R.styleable.PresetValueButton_disabledBackground);
            disabled = a.getBoolean(R.styleable.PresetValueButton_unitDisabled, false);

            // -1 marks a padding value as not given; applyPadding swaps any side still at -1 for
            // the text view's existing padding.
            paddingAll = a.getDimensionPixelSize(R.styleable.PresetValueButton_paddingAll, -1);
            unitTextPaddingLeft = a.getDimensionPixelSize(R.styleable.PresetValueButton_unitTextPaddingLeft, -1);
            unitTextPaddingTop = a.getDimensionPixelSize(R.styleable.PresetValueButton_unitTextPaddingTop, -1);
            unitTextPaddingRight = a.getDimensionPixelSize(R.styleable.PresetValueButton_unitTextPaddingRight, -1);
            unitTextPaddingBottom = a.getDimensionPixelSize(R.styleable.PresetValueButton_unitTextPaddingBottom, -1);

            paddingHorizontal = a.getDimensionPixelSize(R.styleable.PresetValueButton_paddingHorizontal, -1);
            paddingVertical = a.getDimensionPixelSize(R.styleable.PresetValueButton_paddingVertical, -1);

        } finally {
            a.recycle();
        }
    }

    private void initTouchListener() {
        // Goes through super because this class overrides setOnTouchListener to store the caller's
        // listener instead.
        super.setOnTouchListener(new TouchHandler());
    }

    private final class TouchHandler implements OnTouchListener {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    touchDownX = event.getX();
                    touchDownY = event.getY();
                    pressed = true;
                    break;
                case MotionEvent.ACTION_MOVE:
                    // Example: down at (50, 20) and a move to (58, 31) gives dx 8 and dy 11; 11 is
                    // greater than 10, so the press is dropped and the later ACTION_UP does
                    // nothing.
                    if (pressed && (Math.abs(touchDownX - event.getX()) > touchSlop || Math.abs(touchDownY - event.getY()) > touchSlop)) {
                        pressed = false;
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    // A disabled button is neither checked nor clicked by a tap.
                    if (pressed && !disabled) {
                        // The check comes before the click callback, so a click listener already
                        // sees the new checked state.
                        onPressDown(event);
                        dispatchClick(event);
                    }
                    break;
            }
            if(touchListener != null)touchListener.onTouch(v, event);
            // Returning true consumes every event, so the touch handler alone decides taps, and
            // the caller's listener cannot stop that handling.
            return true;
        }
    }

    private void applyPadding(){
        // paddingAll takes priority and overrides all four per-side attributes.
        if(paddingAll!=-1){
            this.unitTextPaddingLeft = paddingAll;
            this.unitTextPaddingTop = paddingAll;
            this.unitTextPaddingRight = paddingAll;
            this.unitTextPaddingBottom = paddingAll;
            setUnitTextPadding(unitTextPaddingLeft,unitTextPaddingTop,unitTextPaddingRight,unitTextPaddingBottom);
            return;
        }
        // With both horizontal and vertical given, all four sides come from them; with horizontal
        // alone, left and right are set and top and bottom fall through to the defaulting below.
        if(paddingHorizontal!=-1){
            this.unitTextPaddingLeft = paddingHorizontal;
            this.unitTextPaddingRight = paddingHorizontal;
            if(paddingVertical!=-1){
                this.unitTextPaddingTop = paddingVertical;
                this.unitTextPaddingBottom = paddingVertical;
                setUnitTextPadding(
                        unitTextPaddingLeft,unitTextPaddingTop,
                        unitTextPaddingRight,unitTextPaddingBottom);
                return;
            }
        }else if(paddingVertical!=-1){
            this.unitTextPaddingTop = paddingVertical;
            this.unitTextPaddingBottom = paddingVertical;
        }
        // Example: only paddingHorizontal=8 given, so left and right are 8 while top and bottom,
        // still -1, take the padding the layout gave unitTextView.
        if(unitTextPaddingLeft == -1)
            unitTextPaddingLeft = unitTextView.getPaddingLeft();
        if(unitTextPaddingTop == -1)
            unitTextPaddingTop = unitTextView.getPaddingTop();
        if(unitTextPaddingRight == -1)
            unitTextPaddingRight = unitTextView.getPaddingRight();
        if(unitTextPaddingBottom == -1)
            unitTextPaddingBottom = unitTextView.getPaddingBottom();
        setUnitTextPadding(
                unitTextPaddingLeft,unitTextPaddingTop,
                unitTextPaddingRight,unitTextPaddingBottom);
    }

    private void initView(){
        //check if custom property and apply
        inflateView();
        // inflateView has to run first because applyStyle and applyPadding use unitTextView.
        applyStyle();
        initTouchListener();
    }

    /**
     * Removes the specified {@link CheckListener }
     */
    @Override
    public void removeCheckListener(CheckListener checkListener){
        checkListeners.remove(checkListener);
    }

    /**
     * Add a {@link CheckListener} that will be invoked whenever the checked state of this view changes.
     *
     * @param checkListener the callback to call on checked state change
     */
    @Override
    public void addCheckListener(CheckListener checkListener){
        checkListeners.add(checkListener);
    }

    public OnTouchListener getOnTouchListener(){
        return this.touchListener;
    }

    /**
     * checks this view when a press is released on it
     */
    private void onPressDown(MotionEvent event) {
        // Sets, not toggles, so tapping a button that is already checked changes nothing and
        // notifies no one; unchecking is left to the radio group or to toggleChecked.
        setChecked(true);
    }

    private void dispatchClick(MotionEvent event) {
        // Only the stored clickListener is called, from the touch handler's tap path.
        if(clickListener!=null)
            clickListener.onClick(this);
    }

    public String getUnitText() {
        return unitText;
    }

    public int getUnitTextPaddingBottom() {
        return unitTextPaddingBottom;
    }

    public int getUnitTextPaddingLeft() {
        return unitTextPaddingLeft;
    }

    public int getUnitTextPaddingRight() {
        return unitTextPaddingRight;
    }

    public int getUnitTextPaddingTop() {
        return unitTextPaddingTop;
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    protected void applyStyle() {
        // Zero color, size and width are treated as "not set" and leave the layout's values in
        // place.
        if (unitTextColor != 0)
            unitTextView.setTextColor(unitTextColor);
        if (unitTextSize != 0)
            unitTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, unitTextSize);
        if (unitTextWidth != 0) {
            unitTextView.setWidth(unitTextWidth);
            unitTextView.setTextAlignment(TEXT_ALIGNMENT_CENTER);
        }
        // The normal background from the attributes replaces whatever background the view had;
        // defaultBackground keeps the earlier one.
        setBackground(normalBackground);
        unitTextView.setText(unitText);
        if(unitTextFontFamily>0)
            unitTextView.setCustomFont(unitTextFontFamily);
        // Padding comes last, so the text view's inflated padding is still there to supply any
        // side left at -1.
        applyPadding();
    }

    protected void inflateView(){
        LayoutInflater.from(getContext()).inflate(R.layout.preset_value_button, this, true);
        unitTextView = findViewById(R.id.unitTextView);
        // Read after inflation, so it holds the background the view had before applyStyle replaces
        // it.
        defaultBackground = this.getBackground();
    }

    /**
     * Toggles the checked state before the default click handling.
     */
    @Override
    public boolean performClick() {
        // Toggles before super.performClick, so any click handling done there sees the new state.
        toggleChecked();
        return super.performClick();
    }

    public void applyCheckedStyle(){
        // The disabled look wins over the checked look; the checked state itself is kept.
        if(!disabled){
            setBackground(pressedBackground);
            unitTextView.setTextColor(pressedTextColor);
            unitTextView.setCustomFont(pressedTextFontFamily);
        }else{
            setBackground(disabledBackground);
            unitTextView.setTextColor(disabledTextColor);
            unitTextView.setCustomFont(disabledTextFontFamily);
        }
    }

    public void applyUncheckedStyle(){
        // Same priority as applyCheckedStyle: a disabled button shows the disabled resources
        // whether it is checked or not.
        if(!disabled){
            setBackground(normalBackground);
            unitTextView.setTextColor(unitTextColor);
            unitTextView.setCustomFont(unitTextFontFamily);
        }else{
            setBackground(disabledBackground);
            unitTextView.setTextColor(disabledTextColor);
            unitTextView.setCustomFont(disabledTextFontFamily);
        }
    }

    /**
     * <p>Changes the checked state of this view.</p>
     *
     * @param checked true to check the view, false to uncheck it
     */
    @Override
    public void setChecked(boolean checked) {
        // Setting the current state again returns early, with no callbacks and no restyle.
        if (this.checked != checked) {
            this.checked = checked;
            if (!checkListeners.isEmpty()) {
                // Listeners run before the style changes, so when a radio group unchecks the old
                // button in response, that happens before this button's checked style is applied.
                for (int i = 0; i < checkListeners.size(); i++)
                    checkListeners.get(i).onCheckChanged(this, this.checked);
            }
        }else return;

        if (this.checked) {
            applyCheckedStyle();
        } else {
            applyUncheckedStyle();
        }
    }

    /**
     * Register a callback to be invoked when this view is clicked.
     *
     * @param onClickListener The callback that will run
     */
    @Override
    public void setOnClickListener(OnClickListener onClickListener) {
        // Stored for dispatchClick instead of passed to View, so clicks come only from the touch
        // handler's tap logic.
        clickListener = onClickListener;
    }

    @Override
    public void setOnTouchListener(OnTouchListener onTouchListener){
        // Stored rather than installed, so TouchHandler stays the view's real touch listener.
        touchListener = onTouchListener;
    }

    public void setUnitDisabled(Boolean dsb){
        this.disabled = dsb;
        // Applies the unchecked styling without looking at the checked state, which gives the
        // disabled look when dsb is true.
        applyUncheckedStyle();
    }

    public void setUnitText(String unitTxt){
        this.unitText = unitTxt;
        unitTextView.setText(unitTxt);
    }

    public void setUnitTextWidth(Integer width){
        // Sets the width directly on the text view; unitTextWidth and the centering from
        // applyStyle are left alone.
        this.unitTextView.setWidth(width);
    }

    public void setmDisabledTextFontFamily(int mDisabledTextFontFamily) {
        // Only stored; it takes effect the next time a styling method runs.
        this.disabledTextFontFamily = mDisabledTextFontFamily;
    }

    public void setmPressedTextFontFamily(int mPressedTextFontFamily) {
        this.pressedTextFontFamily = mPressedTextFontFamily;
    }

    public void setmUnitTextFontFamily(int mUnitTextFontFamily) {
        this.unitTextFontFamily = mUnitTextFontFamily;
    }

    /**
     * Updates the stored values as well as the text view, so the padding getters return what was
     * last applied.
     */
    public void setUnitTextPadding(int unitTextPaddingLeft,
                                   int unitTextPaddingTop,
                                   int unitTextPaddingRight,
                                   int unitTextPaddingBottom){
        this.unitTextPaddingLeft = unitTextPaddingLeft;
        this.unitTextPaddingTop = unitTextPaddingTop;
        this.unitTextPaddingRight = unitTextPaddingRight;
        this.unitTextPaddingBottom = unitTextPaddingBottom;

        unitTextView.setPadding(
                unitTextPaddingLeft,
                unitTextPaddingTop,
                unitTextPaddingRight,
                unitTextPaddingBottom
        );
    }

    /**
     * <p>Changes the checked state of this view.</p>
     */
    public void toggleChecked() {
        // Goes through setChecked, so listeners and styling behave just as for an explicit change.
        setChecked(!checked);
    }

}
