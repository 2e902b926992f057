/*
 * Holds final references to the views of R.layout.activity_check_tariff: an app bar and toolbar, a
 * header image, six CustomTextField inputs, each paired with a label, save and cancel buttons, a
 * list and a scroll view. The protected constructor stores the views a subclass passes in, in
 * parameter order. Unlike the other abstract bindings here, the inflate methods take no parent and
 * never attach, so the returned root has no parent and no parent layout params.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

import id.evdabex.aca.common.utils.ui.FontTextView;
import id.evdabex.aca.common.utils.ui.textfield.CustomTextField;

import id.evdabex.aca.R;

public abstract class FormBinding4
  extends ViewDataBinding
{
  public final AppBarLayout appBar;
  /**
   * A ConstraintLayout Barrier, which positions views against the outermost edge of a set of
   * referenced views.
   */
  public final Barrier barrier;
  public final MaterialButton saveButton;
  public final MaterialButton cancelButton;
  public final CustomTextField nameField;
  public final CustomTextField emailField;
  public final CustomTextField detailField;
  public final CustomTextField extraField;
  public final CustomTextField referenceField;
  public final CustomTextField remarkField;
  public final AppCompatImageView headerImage;
  public final RecyclerView itemList;
  public final NestedScrollView scrollView;
  public final Toolbar toolbar;
  public final FontTextView titleText;
  public final FontTextView subtitleText;
  public final FontTextView nameLabelText;
  public final FontTextView emailLabelText;
  public final FontTextView detailLabelText;
  public final FontTextView extraLabelText;
  public final FontTextView referenceLabelText;
  public final FontTextView remarkLabelText;
  /**
   * Arguments are stored positionally; swapping two views of the same type, such as two
   * CustomTextField inputs, still compiles but points the fields at the wrong views.
   */
  protected FormBinding4(Object component, View root, int localFieldCount, AppBarLayout appBar, Barrier barrier, MaterialButton saveButton, MaterialButton cancelButton, CustomTextField nameField, CustomTextField emailField, CustomTextField detailField, CustomTextField extraField, CustomTextField referenceField, CustomTextField remarkField, AppCompatImageView headerImage, RecyclerView itemList, NestedScrollView scrollView, Toolbar toolbar, FontTextView titleText, FontTextView subtitleText, FontTextView nameLabelText, FontTextView emailLabelText, FontTextView detailLabelText, FontTextView extraLabelText, FontTextView referenceLabelText, FontTextView remarkLabelText)
  {
    super(component, root, localFieldCount);
    this.appBar = appBar;
    this.barrier = barrier;
    this.saveButton = saveButton;
    this.cancelButton = cancelButton;
    this.nameField = nameField;
    this.emailField = emailField;
    this.detailField = detailField;
    this.extraField = extraField;
    this.referenceField = referenceField;
    this.remarkField = remarkField;
    this.headerImage = headerImage;
    this.itemList = itemList;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.nameLabelText = nameLabelText;
    this.emailLabelText = emailLabelText;
    this.detailLabelText = detailLabelText;
    this.extraLabelText = extraLabelText;
    this.referenceLabelText = referenceLabelText;
    this.remarkLabelText = remarkLabelText;
  }
  
  /**
   * Delegates with a null binding component.
   */
  public static FormBinding4 inflate(LayoutInflater inflater)
  {
    androidx.databinding.DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }
  
  public static FormBinding4 inflate(LayoutInflater inflater, Object component)
  {
    // A null parent with attachToRoot false means the root gets layout params only once it is
    // added to a parent, for example by setContentView.
    return (FormBinding4)ViewDataBinding.inflateInternal(inflater, R.layout.activity_check_tariff, null, false, component);
  }
}
