/*
 * Pulls campaign attribution values out of a link's URI query string or its bundle extras and
 * packs them into a UserDetails. For each of six fields it tries a utm_-prefixed key, then a bare
 * key, and takes the first one present. Separately, it copies into a map any caller-requested keys
 * that the source contains. resolveLink tries the URI first and discards an empty result, then
 * tries the bundle, and returns an empty UserDetails rather than null.
 */
package analytics.utm;

import core.sdk.CoreEvaluator;

import android.net.Uri;
import android.os.Bundle;

import campaign.UserDetails;
import links.LinkSource;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class UtmParser {
    /**
     * Each list holds the key names for one field in lookup order, so the utm_ form beats the bare
     * form when both are present: utm_source=a&source=b yields a.
     */
    private static final List sourceKeys;
    private static final List mediumKeys;
    private static final List campaignKeys;
    private static final List idKeys;
    private static final List contentKeys;
    private static final List termKeys;

    static {
        sourceKeys = new ArrayList(2);
        sourceKeys.add("utm_source");
        sourceKeys.add("source");

        campaignKeys = new ArrayList(2);
        campaignKeys.add("utm_campaign");
        campaignKeys.add("campaign");

        mediumKeys = new ArrayList(2);
        mediumKeys.add("utm_medium");
        mediumKeys.add("medium");

        idKeys = new ArrayList(2);
        idKeys.add("utm_id");
        idKeys.add("id");

        contentKeys = new ArrayList(2);
        contentKeys.add("utm_content");
        contentKeys.add("content");

        termKeys = new ArrayList(2);
        termKeys.add("utm_term");
        termKeys.add("term");
    }

    /**
     * Callers pass the URI's parameter names as requiredKeys and their own wanted keys as
     * queryKeys. The loop therefore walks the wanted keys and keeps only those the URI has. A null
     * set on either side gives an empty map, not null.
     */
    private HashMap extractQueryParams(Uri uri, Set requiredKeys, Set queryKeys) {
        HashMap queryParams = new HashMap();

        if (requiredKeys != null && queryKeys != null) {
            Iterator iter = queryKeys.iterator();
            while (iter.hasNext()) {
                String key = (String) iter.next();
                if (requiredKeys.contains(key)) {
                    queryParams.put(key, uri.getQueryParameter(key));
                }
            }
        }

        return queryParams;
    }

    /**
     * Same filtering as extractQueryParams, but values come from the bundle. Bundle.getString
     * yields null for a key whose value is not a String, so such a key is stored with a null
     * value.
     */
    private HashMap extractBundleParams(Bundle extras, Set requiredKeys, Set queryKeys) {
        HashMap queryParams = new HashMap();

        if (requiredKeys != null && queryKeys != null) {
            Iterator iter = queryKeys.iterator();
            while (iter.hasNext()) {
                String key = (String) iter.next();
                if (requiredKeys.contains(key)) {
                    queryParams.put(key, extras.getString(key));
                }
            }
        }

        return queryParams;
    }

    /**
     * Returns the value of the first key in regParams that appears in the URI, or null when none
     * does. The list order alone sets the priority.
     */
    private String findQueryParam(Uri uri, List regParams, Set queryKeys) {
        Iterator iter = regParams.iterator();
        while (iter.hasNext()) {
            String key = (String) iter.next();
            if (queryKeys.contains(key)) {
                return uri.getQueryParameter(key);
            }
        }

        return null;
    }

    /**
     * Bundle version of findQueryParam, with the key set and the list arguments in the opposite
     * order.
     */
    private String findBundleParam(Bundle extras, Set queryKeys, List regParams) {
        Iterator iter = regParams.iterator();
        while (iter.hasNext()) {
            String key = (String) iter.next();
            if (queryKeys.contains(key)) {
                return extras.getString(key);
            }
        }

        return null;
    }

    // Prefers the URI's parameters and falls back to the bundle when the URI yields nothing.
    UserDetails resolveLink(LinkSource source, Set keys) {
        // Used only to judge whether a parsed result counts as empty.
        CoreEvaluator coreEvaluator = new CoreEvaluator();

        UserDetails result = null;

        if (source.c() != null) {
            result = fromUri(source.c(), keys);

            // An empty URI result is dropped so the bundle still gets a chance below.
            if (coreEvaluator.isEmptyUserDetails(result)) {
                result = null;
            }
        }

        if (result == null && source.b() != null) {
            UserDetails possibleResult = fromBundle(source.b(), keys);
            if (!coreEvaluator.isEmptyUserDetails(possibleResult)) {
                result = possibleResult;
            }
        }

        // Neither source gave a non-empty result, so callers still get an object, never null.
        if (result == null) {
            result = new UserDetails();
        }

        return result;
    }

    public UserDetails fromBundle(Bundle extras, Set keys) {
        Set queryKeys = extras.keySet();
        // The seventh argument is null here, where fromUri passes the full URI string.
        return new UserDetails(findBundleParam(extras, queryKeys, sourceKeys), findBundleParam(extras, queryKeys, mediumKeys), findBundleParam(extras, queryKeys, campaignKeys), findBundleParam(extras, queryKeys, idKeys), findBundleParam(extras, queryKeys, contentKeys), findBundleParam(extras, queryKeys, termKeys), null, extractBundleParams(extras,queryKeys,keys));
    }

    public UserDetails fromUri(Uri uri, Set keys) {
        // Computed once and shared by all seven lookups below.
        Set queryKeys = uri.getQueryParameterNames();
        return new UserDetails(findQueryParam(uri, sourceKeys, queryKeys), findQueryParam(uri, mediumKeys, queryKeys), findQueryParam(uri, campaignKeys, queryKeys), findQueryParam(uri, idKeys, queryKeys), findQueryParam(uri, contentKeys, queryKeys), findQueryParam(uri, termKeys, queryKeys), uri.toString(), extractQueryParams(uri, queryKeys, keys));
    }
}
