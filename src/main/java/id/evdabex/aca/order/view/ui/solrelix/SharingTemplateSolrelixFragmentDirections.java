/*
 * Builds the single action from the sharing-template screen to the create screen. The factory
 * returns an action with an empty argument map, and optional setters add values before navigation.
 * getArguments writes every key, filling false or null defaults for anything unset. The accessors,
 * equals, hashCode and toString read the same map.
 */
package id.evdabex.aca.order.view.ui.solrelix;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import id.evdabex.aca.interactor_order.uimodel.TemplateSolrelix;
import id.evdabex.aca.R;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Directions out of the sharing-template screen to the create screen. The argument shape matches
 * the create action in the solrelix fragment's directions.
 */
public abstract class SharingTemplateSolrelixFragmentDirections {
  /**
   * Takes no arguments because every argument of this action is optional.
   */
  public static ActionSharingTemplateToCreateSolrelix toCreateSolrelix() {
    return new ActionSharingTemplateToCreateSolrelix();
  }

  /**
   * Carries three possible arguments, only two of which have setters, so "isFirstOder" is never
   * set on this class.
   */
  public static class ActionSharingTemplateToCreateSolrelix implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionSharingTemplateToCreateSolrelix(
        ) {
    }

    /**
     * Returns this so calls can be chained after toCreateSolrelix().
     */
    public ActionSharingTemplateToCreateSolrelix setFromSharingTemplate(boolean fromSharingTemplate) {
      this.arguments.put("isFromSharingTemplate", fromSharingTemplate);
      return this;
    }

    /**
     * A null template is stored as a present key with a null value, which getArguments writes as a
     * null parcelable.
     */
    public ActionSharingTemplateToCreateSolrelix setTemplateSolrelix(@Nullable TemplateSolrelix templateSolrelix) {
      this.arguments.put("templateSolrelix", templateSolrelix);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // Each of the three keys is always written, so the destination Bundle has the same keys
      // whether or not a setter ran.
      Bundle __result = new Bundle();
      // No setter puts "isFirstOder", so this branch never runs and the else branch always writes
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
        // A null value follows the parcelable path. A non-null one uses Parcelable if the type
        // allows it, then Serializable.
        if (Parcelable.class.isAssignableFrom(TemplateSolrelix.class) || templateSolrelix == null) {
          __result.putParcelable("templateSolrelix", Parcelable.class.cast(templateSolrelix));
        } else if (Serializable.class.isAssignableFrom(TemplateSolrelix.class)) {
          __result.putSerializable("templateSolrelix", Serializable.class.cast(templateSolrelix));
        } else {
          throw new UnsupportedOperationException(TemplateSolrelix.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // With no template set, the Bundle still gets an explicit null entry under this key.
        __result.putSerializable("templateSolrelix", null);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Action id for this move. It also feeds equals and hashCode.
      return R.id.action_sharingTemplateSolrelixFragment_to_createSolrelixFragment2;
    }

    /**
     * Nothing ever puts this key, so the accessor returns the default false, as getArguments does.
     * hashCode, equals and toString call this accessor too.
     */
    @SuppressWarnings("unchecked")
    public boolean isFirstOrder() {
      return arguments.containsKey("isFirstOder") && (boolean) arguments.get("isFirstOder");
    }

    @SuppressWarnings("unchecked")
    public boolean isFromSharingTemplate() {
      return (boolean) arguments.get("isFromSharingTemplate");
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
      ActionSharingTemplateToCreateSolrelix that = (ActionSharingTemplateToCreateSolrelix) object;
      // Checks presence, then value, for each key in the same order as getArguments, and finally
      // the action id.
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
      // A null template on one side matches only a null on the other. Otherwise the template's own
      // equals decides.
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
      // For example, with isFromSharingTemplate set to true and no template, the steps give
      // 31*1+0=31, 31*31+1=962, 31*962+0=29822, then 31*29822 plus the action id.
      result = 31 * result + (isFirstOrder() ? 1 : 0);
      result = 31 * result + (isFromSharingTemplate() ? 1 : 0);
      result = 31 * result + (getTemplateSolrelix() != null ? getTemplateSolrelix().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionSharingTemplateSolrelixFragmentToCreateSolrelixFragment2(actionId=" + getActionId() + "){"
          + "isFirstOder=" + isFirstOrder()
          + ", isFromSharingTemplate=" + isFromSharingTemplate()
          + ", templateSolrelix=" + getTemplateSolrelix()
          + "}";
    }
  }
}
