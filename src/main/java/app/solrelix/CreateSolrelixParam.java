/*
 * Value holder for creating a Solrelix request: a SenderRecipientDetail plus category, category
 * code and label template strings, any of which may be null. It follows the Kotlin data-class
 * shape, with field-wise equals and hashCode, a copy method, and mask-driven helpers that fill
 * omitted arguments either from an existing instance or with null.
 */
package app.solrelix;

import id.evdabex.aca.interactor_order.uimodel.SenderRecipientDetail;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CreateSolrelixParam {

    private final SenderRecipientDetail senderRecipientDetail;
    private final String category;
    private final String categoryCode;
    private final String labelTemplate;

    /**
     * There are no null checks: every field may be null, and equals, hashCode and toString handle
     * that.
     */
    public CreateSolrelixParam(SenderRecipientDetail senderRecipientDetail, String category, String categoryCode, String labelTemplate) {
        this.senderRecipientDetail = senderRecipientDetail;
        this.category = category;
        this.categoryCode = categoryCode;
        this.labelTemplate = labelTemplate;
    }

    /**
     * Mask bits 1, 2, 4 and 8 select senderRecipientDetail, category, categoryCode and
     * labelTemplate; each set bit takes the value from source instead of the argument. Example:
     * mask 6 keeps source's category and categoryCode and uses the passed detail and template.
     */
    public static CreateSolrelixParam copy$default(CreateSolrelixParam source, SenderRecipientDetail senderRecipientDetail, String category, String categoryCode, String labelTemplate, int mask, Object marker) {
        if ((mask & 1) != 0) senderRecipientDetail = source.senderRecipientDetail;

        if ((mask & 2) != 0) category = source.category;

        if ((mask & 4) != 0) categoryCode = source.categoryCode;

        if ((mask & 8) != 0) labelTemplate = source.labelTemplate;

        return source.copy(senderRecipientDetail, category, categoryCode, labelTemplate);
    }

    public final CreateSolrelixParam copy(SenderRecipientDetail senderRecipientDetail, String category, String categoryCode, String labelTemplate) {
        return new CreateSolrelixParam(senderRecipientDetail, category, categoryCode, labelTemplate);
    }

    public final String getCategory() {
        return this.category;
    }

    public final String getCategoryCode() {
        return this.categoryCode;
    }

    public final String getLabelTemplate() {
        return this.labelTemplate;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CreateSolrelixParam)) {
            return false;
        } else {
            CreateSolrelixParam param = (CreateSolrelixParam)other;
            // Fields are compared with Intrinsics.areEqual, which treats two nulls as equal, in
            // the same order that hashCode combines them.
            if (!Intrinsics.areEqual(this.senderRecipientDetail, param.senderRecipientDetail)) {
                return false;
            } else if (!Intrinsics.areEqual(this.category, param.category)) {
                return false;
            } else if (!Intrinsics.areEqual(this.categoryCode, param.categoryCode)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.labelTemplate, param.labelTemplate);
            }
        }
    }

    public final SenderRecipientDetail getSenderRecipientDetail() {
        return this.senderRecipientDetail;
    }

    @Override
    public int hashCode() {
        // Starts at 0 so a null labelTemplate contributes nothing, just as the other null fields
        // do.
        int labelTemplateHash = 0;
        SenderRecipientDetail detail = this.senderRecipientDetail;
        int detailHash;
        if (detail == null) {
            detailHash = 0;
        } else {
            detailHash = detail.hashCode();
        }

        String value = this.category;
        int categoryHash;
        if (value == null) {
            categoryHash = 0;
        } else {
            categoryHash = value.hashCode();
        }

        value = this.categoryCode;
        int categoryCodeHash;
        if (value == null) {
            categoryCodeHash = 0;
        } else {
            categoryCodeHash = value.hashCode();
        }

        value = this.labelTemplate;
        if (value != null) {
            labelTemplateHash = value.hashCode();
        }

        // This is the standard 31-multiplier fold, and int overflow simply wraps. Example with
        // every field null: ((0*31+0)*31+0)*31+0 = 0.
        return ((detailHash * 31 + categoryHash) * 31 + categoryCodeHash) * 31 + labelTemplateHash;
    }

    @Override
    public String toString() {
        return "CreateSolrelixParam(senderRecipientDetail=" + this.senderRecipientDetail + ", category=" + this.category + ", categoryCode=" + this.categoryCode + ", labelTemplate=" + this.labelTemplate + ")";
    }

    /**
     * Defaults constructor: each set mask bit, in the same order as in copy$default, replaces its
     * argument with null, so mask 15 builds an all-null instance.
     */
    public CreateSolrelixParam(SenderRecipientDetail senderRecipientDetail, String category, String categoryCode, String labelTemplate, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : senderRecipientDetail, (mask & 2) != 0 ? null : category, (mask & 4) != 0 ? null : categoryCode, (mask & 8) != 0 ? null : labelTemplate);
    }
}
