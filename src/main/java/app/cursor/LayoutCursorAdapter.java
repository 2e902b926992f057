/*
 * Inflates each row and each drop-down row of a cursor-backed list from a layout resource, and
 * leaves filling views from the cursor to subclasses. The constructor passes the cursor to the
 * base adapter and uses one layout for both kinds of view. newView and newDropDownView each
 * inflate a fresh view.
 */
package app.cursor;

import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Cursor adapter whose item and drop-down views are inflated from a layout resource.
 */
public abstract class LayoutCursorAdapter extends BaseCursorAdapter {
    private int layoutResource;

    /**
     * Set to the same layout as the items in the constructor, so drop-down rows start out looking
     * like item rows.
     */
    private int dropDownResource;

    private LayoutInflater inflater;

    public LayoutCursorAdapter(Context context, int layout, Cursor c, boolean autoRequery) {
        super(context, c, autoRequery);
        layoutResource = layout;
        dropDownResource = layout;
        // Looked up once from the context and reused for every inflation.
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent){
        // attachToRoot is false: the parent's layout params are applied, but the list itself
        // attaches the view.
        final View view = inflater.inflate(layoutResource, parent, false);
        return view;
    }

    @Override
    public View newDropDownView(Context context, Cursor cursor, ViewGroup parent){
        final View view = inflater.inflate(dropDownResource,parent,false);
        return view;
    }

}
