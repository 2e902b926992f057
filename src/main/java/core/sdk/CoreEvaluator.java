package core.sdk;

import utils.DateUtils;

import logger.Logger;

import model.Attribute;
import model.AttributeKey;

import user.CachedData;
import user.UserDetails;

import session.ValidityRecord;

import java.util.Set;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Provides helper utility methods used by the core SDK
 * for evaluation, validation, and decision-making operations.
 *
 * <p>
 * This class contains logic for:
 * </p>
 * <ul>
 *     <li>Data validation</li>
 *     <li>Attribute comparison and update checks</li>
 *     <li>Session validation</li>
 *     <li>Screen tracking conditions</li>
 *     <li>Unique identifier validation</li>
 *     <li>Event classification</li>
 * </ul>
 *
 */
public final class CoreEvaluator extends Object {
    private final String tag = "Core_MoECoreEvaluator";
    private static final class EmptyUniqueIdMessage extends v9.m_2 implements u9.a_2 {
        public static final EmptyUniqueIdMessage instance = new EmptyUniqueIdMessage();

        EmptyUniqueIdMessage() {
            super(0);
        }

        @Override
        public String invoke() {
            return "Unique Id cannot be empty. Not Accepted";
        }
    }

    public CoreEvaluator() {
        super();
    }

    public static final String getTag(CoreEvaluator coreEvaluator) {
        return coreEvaluator.tag;
    }

    /**
     * Checks whether the attribute is not blacklisted.
     *
     * <p>If the attribute name exists inside the blacklist set,
     * the attribute is not allowed.</p>
     *
     * @param attribute             Attribute being evaluated.
     * @param blackListedAttribute  Set containing blocked attribute names.
     *
     * @return <code>true</code> if attribute is allowed, otherwise <code>false</code>.
     */
    public final boolean isNotBlacklisted(Attribute attribute, Set blackListedAttribute) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(attribute, "attribute");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(blackListedAttribute, "blackListedAttribute");
        return !blackListedAttribute.contains(attribute.getName());
    }

    /**
     * Checks whether cached mapping data is still valid.
     *
     * <p>Data is considered valid when:</p>
     * <ul>
     *     <li>Its user details are empty</li>
     *     <li>Its timestamp is at most 3 seconds before the current time</li>
     * </ul>
     *
     * @param cachedData Previously cached mapping data.
     * @param currentTime Current timestamp.
     *
     * @return <code>true</code> if cached data is fresh.
     */
    public final boolean isDataFresh(CachedData cachedData, long currentTime) {
        if (cachedData == null) {
            return false;
        }

            // Both parts are required: the user details must be empty, and the age, in whole
            // seconds, must be at most 3. Integer division truncates, so 3999 ms gives 3 and
            // passes, while 4000 ms fails. A timestamp later than currentTime gives a negative age
            // and also passes.
            return isEmptyUserDetails(cachedData.userDetails)
                    && (currentTime - DateUtils.parseDate(cachedData.timestamp).getTime()) / 1000 <= 3;
    }


    /**
     * Determines whether a configured time interval has elapsed.
     *
     * @param startTime Start timestamp.
     * @param interval  Duration interval.
     * @param currentTime Current timestamp.
     *
     * @return <code>true</code> if interval exceeded.
     */
    public final boolean hasIntervalElapsed(long startTime, long interval, long currentTime) {
        // The comparison is strict. With startTime 1000, interval 500 and currentTime 1500, the
        // result is false; it becomes true from 1501. The sum can overflow for very large inputs.
        return startTime + interval < currentTime;
    }

    /**
     * Compares two user details objects to determine if data changed.
     *
     * <p>Empty new details never count as a change of non-empty old details.</p>
     *
     * @param oldDetails Previously stored user details.
     * @param newDetails Newly received user details.
     *
     * @return <code>true</code> when values are different or changed.
     */
    public final boolean isValueUpdated(UserDetails oldDetails, UserDetails newDetails) {
        // Both empty, whether null or blank, counts as unchanged even if the objects differ.
        if (isEmptyUserDetails(oldDetails) && isEmptyUserDetails(newDetails)) {
            return false;
        }
        if (isEmptyUserDetails(oldDetails) && !isEmptyUserDetails(newDetails)) {
            return true;
        }

        // At this point the old details are non-empty, so the first clause reduces to the new
        // details being non-empty. Empty new details never count as a change, and otherwise equals
        // decides.
        return (isEmptyUserDetails(oldDetails) || !isEmptyUserDetails(newDetails))
                && !kotlin.jvm.internal.Intrinsics.areEqual(oldDetails, newDetails);
    }

    /**
     * Determines whether processing should proceed based on conditional checks.
     *
     * @param shouldCheck Whether checks are required.
     * @param condition1 First validation condition.
     * @param condition2 Second validation condition.
     *
     * @return <code>true</code> if processing is allowed.
     */
    public final boolean shouldProcess(boolean shouldCheck, boolean condition1, boolean condition2) {
        // When shouldCheck is false, both conditions are ignored and the result is always true.
        return !shouldCheck || (condition2 && condition1);
    }

    /**
     * Checks whether an attribute contains an empty collection value.
     *
     * @param attribute Attribute containing collection data.
     *
     * @return <code>true</code> if underlying array is empty.
     */
    public final boolean isEmptyArrayAttribute(Attribute attribute) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(attribute, "attribute");
        Object value =  attribute.getValue();

        // Each primitive array type needs its own check because int[] and similar types are not
        // Object[]. boolean[], char[] and byte[] are not checked and return false, as does null or
        // any other value.
        if (value instanceof Object[]) {
            return ((Object[]) attribute.getValue()).length == 0;
        } else if (value instanceof int[]) {
            return ((int[]) attribute.getValue()).length == 0;
        } else if (value instanceof float[]) {
            return ((float[]) attribute.getValue()).length == 0;
        } else if (value instanceof double[]) {
            return ((double[]) attribute.getValue()).length == 0;
        } else if (value instanceof short[]) {
            return ((short[]) attribute.getValue()).length == 0;
        } else if (value instanceof long[]) {
            return ((long[]) attribute.getValue()).length == 0;
        }
        if (value instanceof JSONArray) {
            return ((JSONArray) attribute.getValue()).length() == 0;
        }
        return false;
    }


    /**
     * Checks that both conditions are not true simultaneously.
     *
     * @param condition1 First condition.
     * @param condition2 Second condition.
     *
     * @return <code>true</code> when not both conditions are true.
     */
    public final boolean isNotBoth(boolean condition1, boolean condition2) {
        return !condition1 || !condition2;
    }

    /**
     * Determines whether user details are missing or hold no information.
     *
     * <p>User details are considered empty when they are null or all fields are null or empty.</p>
     *
     * @param details User details object.
     *
     * @return <code>true</code> if all fields are empty.
     */
    public final boolean isEmptyUserDetails(UserDetails details) {

        boolean empty = true;

        if (details != null) {

            // The extras collection is read without a null check, so non-null details with null
            // extras throw.
            empty =  (details.id == null || details.id.isEmpty())
                    && (details.name == null || details.name.isEmpty())
                    && (details.type == null || details.type.isEmpty())
                    && (details.label == null || details.label.isEmpty())
                    && (details.description == null || details.description.isEmpty())
                    && (details.reference == null || details.reference.isEmpty())
                    &&  (details.extras.isEmpty());
        }
        return empty;
    }

    /**
     * Determines whether an event represents a user interaction.
     *
     * @param dataPointString JSON payload containing event metadata.
     *
     * @return <code>true</code> if event is interactive or the payload cannot be parsed.
     */
    public final boolean isInteractiveEvent(String dataPointString) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dataPointString, "dataPointString");
        boolean result;
        try {
            JSONObject dataPoint = new JSONObject(dataPointString);

            // A missing key means the event is interactive. A present key means interactive only
            // when its value is 0.
            if (dataPoint.has("N_I_E")) {
                result = dataPoint.getInt("N_I_E") == 0;
            } else {
                result = true;
            }

        } catch (Exception e) {
            final class IsInteractiveEventMessage extends v9.m_2 implements u9.a_2 {
                public IsInteractiveEventMessage() {
                    super(0);
                }

                @Override
                public String invoke() {
                    return CoreEvaluator.getTag(CoreEvaluator.this) + " isInteractiveEvent() : ";
                }
            }
            Logger.Companion.print(1, e, new IsInteractiveEventMessage());
            // An unparsable payload, or a non-integer N_I_E value, is treated as interactive.
            result = true;
        }
        return result;
    }


    /**
     * Checks whether the next ordered ID is valid.
     *
     * @param lastId Previously stored ID.
     * @param currentId Current ID.
     *
     * @return <code>true</code> if ID follows the expected order.
     */
    public final boolean isNextInSequence(long lastId, long currentId) {
        // -1 means no previous ID, so any ID is accepted. Otherwise the ID must be exactly one
        // less than the last, for example 10 then 9; the sequence counts down.
        return (lastId == -1) || currentId == lastId - 1;
    }


    /**
     * Validates whether a unique identifier is acceptable.
     *
     * <p>The identifier is rejected when it is blank or matches any restriction pattern.</p>
     *
     * @param uniqueIdRegexList Set of regex patterns.
     * @param trackedUniqueId Unique identifier.
     *
     * @return <code>true</code> if unique ID is valid.
     */
    public final boolean isValidUniqueId(Set uniqueIdRegexList, String trackedUniqueId) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(uniqueIdRegexList, "uniqueIdRegexList");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(trackedUniqueId, "trackedUniqueId");

        // Blank IDs are rejected before any pattern is tried.
        if (D9.h_2.t(trackedUniqueId)) {
            Logger.Companion.print$default(Logger.Companion, 2, null, EmptyUniqueIdMessage.instance, 2, null);
            return false;
        }

        try {
            for (String pattern : (Set<String>) uniqueIdRegexList) {
                // Pattern.matches needs the whole ID to match, not a substring. A matching pattern
                // means the ID is restricted and rejected.
                if (Pattern.matches(pattern, trackedUniqueId)) {
                    return false;
                }
            }

        } catch (Exception e) {
            final class IsValidUniqueIdMessage extends v9.m_2 implements u9.a_2 {
                public IsValidUniqueIdMessage() {
                    super(0);
                }

                @Override
                public String invoke() {
                    return CoreEvaluator.getTag(CoreEvaluator.this) + " isValidUniqueId() : ";
                }
            }
            // An invalid regex aborts the loop; patterns after it are not checked, and the ID is
            // accepted.
            Logger.Companion.print(1, e, new IsValidUniqueIdMessage());
        }
        return true;
    }

    /**
     * Checks whether an attribute requires updating.
     *
     * <p>An update is required when:</p>
     * <ul>
     *     <li>Attribute update is forced</li>
     *     <li>No cached data exists</li>
     *     <li>Name changed</li>
     *     <li>Value changed</li>
     * </ul>
     *
     * @param trackedAttribute New attribute value.
     * @param oldAttribute Previously stored attribute.
     * @param force Whether update must be performed.
     *
     * @return <code>true</code> if attribute changed.
     */
    public final boolean isAttributeChanged(AttributeKey trackedAttribute, AttributeKey oldAttribute, boolean force) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(trackedAttribute, "trackedAttribute");

        // A null old attribute counts as a change. Names and values are compared with null-safe
        // equality, and only trackedAttribute must be non-null.
        return force || oldAttribute == null
                || !kotlin.jvm.internal.Intrinsics.areEqual(trackedAttribute.getName(), oldAttribute.getName())
                || !kotlin.jvm.internal.Intrinsics.areEqual(trackedAttribute.getValue(), oldAttribute.getValue());
    }


    /**
     * Determines whether the session has changed between two validity records.
     *
     * <p>The session is unchanged only when both records exist, their campaign, source and id
     * are equal, and the timestamp of <code>newRecord</code> plus the interval is not before
     * the timestamp of <code>oldRecord</code>.</p>
     *
     * @param oldRecord First validity record.
     * @param newRecord Second validity record.
     * @param interval Allowed time difference.
     *
     * @return <code>true</code> when the session has changed.
     */
    public final boolean isSessionChanged(ValidityRecord oldRecord, ValidityRecord newRecord, long interval) {
        boolean z;
        if (newRecord != null && oldRecord != null) {
            if (!kotlin.jvm.internal.Intrinsics.areEqual(oldRecord.getCampaign(), newRecord.getCampaign())) {
                return true;
            }
            if (!kotlin.jvm.internal.Intrinsics.areEqual(oldRecord.getSource(), newRecord.getSource())) {
                return true;
            }
            // The ID must also match. The session stays the same while newRecord's timestamp plus
            // the interval is at least oldRecord's. For example, new 1000, interval 500 and old
            // 1400 means unchanged, while old 1600 means changed.
            if (kotlin.jvm.internal.Intrinsics.areEqual(oldRecord.getId(), newRecord.getId()) && newRecord.getTimestamp() + interval >= oldRecord.getTimestamp()) {
                z = false;
                return z;
            }
            z = true;
            return z;
        }
        // A missing record on either side always counts as a new session.
        return true;
    }

    /**
     * Checks whether a screen should be tracked.
     *
     * <p>Screens listed in the opt-out set are excluded.</p>
     *
     * @param screenName Screen name.
     * @param optedOutScreenNames Set containing excluded screen names.
     *
     * @return <code>true</code> if screen should be tracked.
     */
    public final boolean isScreenTracked(String screenName, Set optedOutScreenNames) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(screenName, "screenName");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(optedOutScreenNames, "optedOutScreenNames");
        // The isEmpty check is only a shortcut; contains on an empty set gives the same result.
        return optedOutScreenNames.isEmpty() || !optedOutScreenNames.contains(screenName);
    }
}
