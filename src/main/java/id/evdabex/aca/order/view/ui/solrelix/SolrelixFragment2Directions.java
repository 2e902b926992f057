/*
 * Exposes three actions out of the solrelix fragment. actionDefault carries only an action id. The
 * create action starts empty and takes an optional template through its setter. The
 * sharing-template action requires a non-null template at construction. Each argument-bearing
 * class turns its map into a Bundle in getArguments, and its accessors, equals, hashCode and
 * toString read from that map.
 */
package id.evdabex.aca.order.view.ui.solrelix;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import id.evdabex.aca.interactor_order.uimodel.TemplateSolrelix;
import id.evdabex.aca.R;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Builds navigation directions out of the solrelix fragment. Each direction keeps its arguments
 * in a map keyed by the same names the destination reads from its Bundle.
 */
public abstract class SolrelixFragment2Directions {
  /**
   * Has no arguments, so the stock ActionOnlyNavDirections wrapping the id is enough.
   */
  public static NavDirections actionDefault() {
    return new ActionOnlyNavDirections(R.id.action_default);
  }

  public static ActionToCreateSolrelix toCreateSolrelix() {
    return new ActionToCreateSolrelix();
  }

  /**
   * The template is required, and a null is rejected by the constructor below.
   */
  public static ActionToSharingTemplateSolrelix toSharingTemplateSolrelix(
      @NonNull TemplateSolrelix templateSolrelix) {
    return new ActionToSharingTemplateSolrelix(templateSolrelix);
  }

  /**
   * Only the template has a setter, so the two boolean keys are never present and read as false.
   */
  public static class ActionToCreateSolrelix implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionToCreateSolrelix(
        ) {
    }

    /**
     * Returns this for chaining. Passing null still marks the key as present.
     */
    public ActionToCreateSolrelix setTemplateSolrelix(@Nullable TemplateSolrelix templateSolrelix) {
      this.arguments.put("templateSolrelix", templateSolrelix);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Neither boolean key is ever put, so both checks fall to their else branches and write
      // false.
      if (arguments.containsKey("isFirstOder")) {
        boolean isFirstOder = (boolean) arguments.get("isFirstOder");
        __result.putBoolean("isFirstOder", isFirstOder);
      } else {
        __result.putBoolean("isFirstOder", false);
      }
      if (arguments.containsKey("isFromSharingTemplate")) {
        boolean isFromSharingTemplate = (boolean) arguments.get("isFromSharingTemplate");
        __result.putBoolean("isFromSharingTemplate", isFromSharingTemplate);
      } else {
        __result.putBoolean("isFromSharingTemplate", false);
      }
      if (arguments.containsKey("templateSolrelix")) {
        TemplateSolrelix templateSolrelix = (TemplateSolrelix) arguments.get("templateSolrelix");
        // A null template takes the parcelable path. A non-null one uses Parcelable if possible,
        // otherwise Serializable.
        if (Parcelable.class.isAssignableFrom(TemplateSolrelix.class) || templateSolrelix == null) {
          __result.putParcelable("templateSolrelix", Parcelable.class.cast(templateSolrelix));
        } else if (Serializable.class.isAssignableFrom(TemplateSolrelix.class)) {
          __result.putSerializable("templateSolrelix", Serializable.class.cast(templateSolrelix));
        } else {
          throw new UnsupportedOperationException(TemplateSolrelix.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // With no template set, an explicit null is still written, so the key is always in the
        // Bundle.
        __result.putSerializable("templateSolrelix", null);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Action id for this move. It also takes part in equals and hashCode.
      return R.id.action_solrelixFragment2_to_createSolrelixFragment2;
    }

    /**
     * When "isFirstOder" was never set, this returns false, matching what getArguments writes.
     */
    @SuppressWarnings("unchecked")
    public boolean isFirstOrder() {
      return arguments.containsKey("isFirstOder") && (boolean) arguments.get("isFirstOder");
    }

    @SuppressWarnings("unchecked")
    public boolean isFromSharingTemplate() {
      // Guarded like isFirstOrder, so an unset key yields false instead of unboxing a missing
      // value.
      return arguments.containsKey("isFromSharingTemplate") && (boolean) arguments.get("isFromSharingTemplate");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public TemplateSolrelix getTemplateSolrelix() {
      return (TemplateSolrelix) arguments.get("templateSolrelix");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionToCreateSolrelix that = (ActionToCreateSolrelix) object;
      // The accessor below returns false when the key is absent. Presence is checked first, and
      // equal absence falls through to the accessor.
      if (arguments.containsKey("isFirstOder") != that.arguments.containsKey("isFirstOder")) {
        return false;
      }
      if (isFirstOrder() != that.isFirstOrder()) {
        return false;
      }
      if (arguments.containsKey("isFromSharingTemplate") != that.arguments.containsKey("isFromSharingTemplate")) {
        return false;
      }
      if (isFromSharingTemplate() != that.isFromSharingTemplate()) {
        return false;
      }
      if (arguments.containsKey("templateSolrelix") != that.arguments.containsKey("templateSolrelix")) {
        return false;
      }
      // Null matches only null. Otherwise TemplateSolrelix.equals decides.
      if (getTemplateSolrelix() != null ? !getTemplateSolrelix().equals(that.getTemplateSolrelix()) : that.getTemplateSolrelix() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // This calls the accessors, which return false for boolean keys that were never set.
      // toString behaves the same way.
      int result = 1;
      result = 31 * result + (isFirstOrder() ? 1 : 0);
      result = 31 * result + (isFromSharingTemplate() ? 1 : 0);
      result = 31 * result + (getTemplateSolrelix() != null ? getTemplateSolrelix().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionSolrelixFragment2ToCreateSolrelixFragment2(actionId=" + getActionId() + "){"
          + "isFirstOder=" + isFirstOrder()
          + ", isFromSharingTemplate=" + isFromSharingTemplate()
          + ", templateSolrelix=" + getTemplateSolrelix()
          + "}";
    }
  }

  /**
   * Holds exactly one argument, set in the constructor and never changed, since there is no
   * setter.
   */
  public static class ActionToSharingTemplateSolrelix implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Throws IllegalArgumentException on null before storing, so the map always holds a non-null
     * template.
     */
    private ActionToSharingTemplateSolrelix(@NonNull TemplateSolrelix templateSolrelix) {
      if (templateSolrelix == null) {
          throw new IllegalArgumentException("Argument \"templateSolrelix\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("templateSolrelix", templateSolrelix);
    }

    @SuppressWarnings("unchecked")
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The constructor always stores the key, so this check passes and the Bundle always carries
      // the template.
      if (arguments.containsKey("templateSolrelix")) {
        TemplateSolrelix templateSolrelix = (TemplateSolrelix) arguments.get("templateSolrelix");
        if (Parcelable.class.isAssignableFrom(TemplateSolrelix.class) || templateSolrelix == null) {
          __result.putParcelable("templateSolrelix", Parcelable.class.cast(templateSolrelix));
        } else if (Serializable.class.isAssignableFrom(TemplateSolrelix.class)) {
          __result.putSerializable("templateSolrelix", Serializable.class.cast(templateSolrelix));
        } else {
          throw new UnsupportedOperationException(TemplateSolrelix.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Action id for the move to the sharing-template screen.
      return R.id.action_solrelixFragment2_to_sharingTemplateSolrelixFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public TemplateSolrelix getTemplateSolrelix() {
      return (TemplateSolrelix) arguments.get("templateSolrelix");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionToSharingTemplateSolrelix that = (ActionToSharingTemplateSolrelix) object;
      // The key is present on both sides for any built instance, so the comparison rests on the
      // template's equals and the action id.
      if (arguments.containsKey("templateSolrelix") != that.arguments.containsKey("templateSolrelix")) {
        return false;
      }
      if (getTemplateSolrelix() != null ? !getTemplateSolrelix().equals(that.getTemplateSolrelix()) : that.getTemplateSolrelix() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // With a template hashing to 7, this gives 31*1+7=38, and the next step gives 31*38 plus the
      // action id, that is 1178 plus the id.
      result = 31 * result + (getTemplateSolrelix() != null ? getTemplateSolrelix().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // The template is printed through its own toString.
      return "ActionSolrelixFragment2ToSharingTemplateSolrelixFragment(actionId=" + getActionId() + "){"
          + "templateSolrelix=" + getTemplateSolrelix()
          + "}";
    }
  }
}
