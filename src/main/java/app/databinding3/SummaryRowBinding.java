/*
 * Abstract binding that exposes five text views and one plain View as public final fields, filled
 * once by a subclass through the protected constructor.
 */
package app.databinding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class SummaryRowBinding extends ViewDataBinding {

    // views
    @NonNull
    public final View view29;
    @NonNull
    public final id.evdabex.aca.common.utils.ui.FontTextView tvButton;
    @NonNull
    public final id.evdabex.aca.common.utils.ui.FontTextView tvKeyHeader;
    @NonNull
    public final id.evdabex.aca.common.utils.ui.FontTextView tvNote;
    @NonNull
    public final id.evdabex.aca.common.utils.ui.FontTextView tvTitle;
    @NonNull
    public final id.evdabex.aca.common.utils.ui.FontTextView tvValueHeader;

    /**
     * view29 comes last in the parameter list but is assigned first. CardTextBinding, for example,
     * passes its divider slot as this final argument, and every argument is stored without checks.
     */
    protected SummaryRowBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount, id.evdabex.aca.common.utils.ui.FontTextView tvButton, id.evdabex.aca.common.utils.ui.FontTextView tvKeyHeader, id.evdabex.aca.common.utils.ui.FontTextView tvNote, id.evdabex.aca.common.utils.ui.FontTextView tvTitle, id.evdabex.aca.common.utils.ui.FontTextView tvValueHeader, View view29) {
        super(_bindingComponent, _root, _localFieldCount);
        this.view29 = view29;
        this.tvButton = tvButton;
        this.tvKeyHeader = tvKeyHeader;
        this.tvNote = tvNote;
        this.tvTitle = tvTitle;
        this.tvValueHeader = tvValueHeader;
    }

}
