/*
 * A LinearLayout that acts like a radio group over CheckableView children, keeping at most one of
 * them checked. A pass-through hierarchy listener records each checkable child by id in
 * childrenById and attaches a shared check listener to it. When a child becomes checked, that
 * listener unchecks the previous checkedId, then records the new id and tells the
 * CheckedChangeListener. While the group unchecks or checks children itself, checkChangeSuppressed
 * makes the shared listener ignore the callbacks those calls set off. An initial selection can
 * come from the checkedId XML attribute, applied in onFinishInflate.
 */
package id.evdabex.aca.common.utils.ui.customRadioButton;

import id.evdabex.aca.R;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.HashMap;

public class PresetRadioGroup extends LinearLayout {

    // holds the checked id; the selection is empty by default
    private int checkedId = View.NO_ID;

    private CheckedChangeListener checkedChangeListener;
    // when true, checkableChildListener discards events
    private boolean checkChangeSuppressed = false;
    private HierarchyChangeForwarder childChangeForwarder;

    /**
     * Raw map from a boxed view id to its child view, filled when children are added or found by
     * applyChecked, and read when the listener is notified.
     */
    private HashMap childrenById = new HashMap();
    private CheckableView.CheckListener checkableChildListener;

    public PresetRadioGroup(Context con, AttributeSet attrs) {
        super(con, attrs);
        readAttributes(attrs);
        initListeners();
    }

    private void readAttributes(AttributeSet attrs){
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.PresetRadioGroup, 0, 0);
        try {
            // With no attribute the id stays View.NO_ID, so onFinishInflate checks nothing.
            checkedId = a.getResourceId(R.styleable.PresetRadioGroup_checkedId, View.NO_ID);
        } finally {
            a.recycle();
        }
    }

    /**
     * Looks in the cache first, then falls back to findViewById and caches any hit; ids that match
     * no view, or that match a view that is not a CheckableView, are ignored without error.
     */
    private void applyChecked(int checkedId, boolean applyChecked) {
        View childView = (View) childrenById.get(checkedId);
        boolean found = false;
        if(childView == null){
            childView = findViewById(checkedId);
            if(childView!=null){
                childrenById.put(checkedId, childView);
                found = true;
            }
        } else found = true;
        if(found)
        if (childView != null
                    && childView instanceof CheckableView) {
            ((CheckableView) childView).setChecked(applyChecked);
        }
    }

    private void initListeners() {
        checkableChildListener = new CheckableChildListener();
        // Installed through super because this class overrides setOnHierarchyChangeListener to set
        // a delegate instead.
        super.setOnHierarchyChangeListener(childChangeForwarder = new HierarchyChangeForwarder());
    }

    /**
     * <p>Adds a child view. A checkable child that is already checked unchecks
     * the previously checked child and becomes the checked one of this group.</p>
     */
    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        if (child instanceof CheckableView) {
            final CheckableView checkableChild = (CheckableView) child;
            if(checkableChild.isChecked()){
                // Suppression stops the old child's uncheck callback from re-entering the shared
                // listener and changing checkedId.
                checkChangeSuppressed = true;
                if (checkedId != View.NO_ID) {
                    applyChecked(checkedId, false);
                }
                checkChangeSuppressed = false;
                // Runs before super.addView, so at this point the hierarchy forwarder has not yet
                // registered the child or attached the check listener to it.
                setCheckedIdAndNotify(child.getId(), true);
            }
        }

        super.addView(child, index, params);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        // Accepts only LinearLayout.LayoutParams, the type that generateLayoutParams produces.
        return p instanceof LayoutParams;
    }

    public CheckedChangeListener getOnCheckedChangeListener() {
        return checkedChangeListener;
    }

    /**
     * Records the id without changing any child's checked state; callers uncheck the old child
     * themselves first.
     */
    public void setCheckedIdAndNotify(int checkedId, boolean isChecked){
        this.checkedId = checkedId;
        // The child is looked up in childrenById by the new id, and the view id itself goes into
        // the checkedIndex slot.
        if(checkedChangeListener!=null)
            checkedChangeListener.onCheckedChanged(PresetRadioGroup.this, (View) childrenById.get(this.checkedId), isChecked, checkedId);

    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Runs once the XML children exist, so an id from the checkedId attribute can now be
        // found; suppression keeps the shared listener from firing during setChecked, and the
        // listener is notified directly afterwards.
        if (checkedId != View.NO_ID) {
            checkChangeSuppressed = true;
            applyChecked(checkedId, true);
            checkChangeSuppressed = false;
            setCheckedIdAndNotify(checkedId, true);
        }
    }

    /**
     * <p>Register a callback to be invoked when the checked radio button
     * changes in this group.</p>
     *
     * @param listener the callback to call on checked state change
     */
    public void setOnCheckedChangeListener(
            CheckedChangeListener listener) {
        checkedChangeListener = listener;
    }

    @Override
    public void setOnHierarchyChangeListener(OnHierarchyChangeListener listener) {
        // the user listener is delegated to our pass-through listener
        childChangeForwarder.setDelegate(listener);
    }

    @Override
    public LinearLayout.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LinearLayout.LayoutParams(getContext(), attrs);
    }

    public interface CheckedChangeListener {
        void onCheckedChanged(View parent, View child, boolean isChecked, int checkedIndex);
    }

    private class HierarchyChangeForwarder implements OnHierarchyChangeListener{

        private OnHierarchyChangeListener delegate;
        void setDelegate(OnHierarchyChangeListener delegate){
            this.delegate = delegate;
        }

        @Override
        public void onChildViewAdded(View parent, View child) {
            if(parent==PresetRadioGroup.this && child instanceof CheckableView){
                int id = child.getId();
                // Children without an id get a fresh one so they can be keys in childrenById and
                // values for checkedId.
                if(id == View.NO_ID){
                    id = View.generateViewId();
                    child.setId(id);
                }
                ((CheckableView)child).addCheckListener(checkableChildListener);
                childrenById.put(id, child);
            }
            if(delegate!=null)delegate.onChildViewAdded(parent, child);
        }

        @Override
        public void onChildViewRemoved(View parent, View child) {
            if(parent==PresetRadioGroup.this && child instanceof CheckableView){
                ((CheckableView) child).removeCheckListener(checkableChildListener);
            }
            // Removes the id for every removed child, checkable or not.
            childrenById.remove(child.getId());
            if(delegate!=null)delegate.onChildViewRemoved(parent, child);
        }
    }

    private class CheckableChildListener implements CheckableView.CheckListener{

        @Override
        public void onCheckChanged(View checkableView, boolean isChecked) {
            // Trace with A checked and B tapped: B.setChecked(true) lands here, sets the flag,
            // unchecks A (whose own callback returns here early), clears the flag, then records
            // B's id and notifies.
            if(checkChangeSuppressed) return;
            checkChangeSuppressed = true;
            // -1 is the value of View.NO_ID, meaning nothing is checked yet.
            if (checkedId != -1) {
                applyChecked(checkedId, false);
            }
            checkChangeSuppressed = false;
            int id = checkableView.getId();
            setCheckedIdAndNotify(id, true);
        }
    }
}
