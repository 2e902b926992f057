/*
 * Describes one policy document with a mandatory flag; note id_document fills documentId while
 * doc_id fills the separate docId.
 */
package id.evdabex.aca.network.model.customer

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class PrivacyPolicyRemote(
	@SerializedName("id_document") val documentId: String,
	@SerializedName("doc_type") val docType: String,
	@SerializedName("doc_id") val docId: String,
	@SerializedName("doc_en") val docEn: String,
	@SerializedName("mandatory") val mandatory: Boolean,
)
