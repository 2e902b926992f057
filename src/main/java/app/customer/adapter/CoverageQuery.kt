/*
 * One suspending call taking a nullable phone number and a nullable reference code.
 */
package app.customer.adapter;

import kotlin.coroutines.Continuation;
import app.result.Resource

public interface CoverageQuery {

    suspend fun queryCoverage(phoneNo: String?, refCode: String?): Resource<Any>
}
