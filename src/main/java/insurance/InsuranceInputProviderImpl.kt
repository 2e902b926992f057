/*
 * Maps a claim type string to the ordered upload sections a claimant must fill in. getInputTypes
 * picks a set of builders for the type, and each builder suspends on commonRepository.fetchMenu().
 * It then uses whether that result equals "in" to choose Indonesian or English text. Every section
 * is an image input: the ID card comes first, the receipt second, and for most types a third
 * evidence section keyed "imageClaimType" follows. Nothing is cached, so each builder makes its
 * own fetchMenu call, and an exception from any call propagates out of getInputTypes.
 */
package insurance

import id.evdabex.aca.interactor_customer.uimodel.insurance.InsuranceInputType
import id.evdabex.aca.interactor_customer.uimodel.insurance.InsuranceInputTypeOption

/**
 * The only dependency is the ApiService, used solely to read the language value that each builder
 * compares against "in".
 */
class InsuranceInputProviderImpl(
    private val commonRepository: app.service2.ApiService
) : GetInsuranceInputTypeUseCase {
    /**
     * Matching is exact and case-sensitive, so "item_damaged" or any unknown type returns an empty
     * list without calling fetchMenu. ITEM_DAMAGED and PARTIALLY_DAMAGED_ITEM yield identical
     * lists. ITEM_NOT_YET_ARRIVED gets no evidence section. Example: "INCOMPLETE_ITEM" makes three
     * sequential fetchMenu calls and yields keys imageKtp, imageOwnership, imageClaimType in that
     * order. At most one imageClaimType builder appears per list, so keys stay unique within a
     * list.
     */
    override suspend fun getInputTypes(type: String): List<InsuranceInputType> {
        return when (type) {
            "ITEM_DAMAGED" -> listOf(
                buildIdCardInput(),
                buildReceiptInput(),
                buildDamagedItemInput()
            )
            "PARTIALLY_DAMAGED_ITEM" -> listOf(
                buildIdCardInput(),
                buildReceiptInput(),
                buildDamagedItemInput()
            )
            "MISDELIVERED_ITEM" -> listOf(
                buildIdCardInput(),
                buildReceiptInput(),
                buildUndeliveredPackageInput()
            )
            "INCOMPLETE_ITEM" -> listOf(
                buildIdCardInput(),
                buildReceiptInput(),
                buildIncompleteItemInput()
            )
            "ITEM_NOT_YET_ARRIVED" -> listOf(
                buildIdCardInput(),
                buildReceiptInput()
            )
            else -> emptyList()
        }
    }

    /**
     * Requires exactly one image, because minImage and maxImage are both 1. Any language value
     * other than "in", such as "en" or an unexpected string, falls through to the English text.
     */
    private suspend fun buildIdCardInput(): InsuranceInputType {
        // The language is read fresh on every build, so the sections of one list could differ in
        // language if the value changes between calls.
        val lang = commonRepository.fetchMenu()
        // The 1 MB limit appears only in the description text; nothing in this class checks image
        // size.
        return InsuranceInputType(
            key = "imageKtp",
            sectionTitle = if (lang == "in") "Foto KTP" else "ID Card Photo",
            sectionDescription = if (lang == "in") "Klik untuk upload foto KTP, ya (1 foto)." else "Click to upload ID card photo (1 photo)",
            inputOption = InsuranceInputTypeOption.IMAGE,
            infoTitle = if (lang == "in") "Foto KTP" else "National ID",
            infoDescription = if (lang == "in") "Pastikan nama di KTP sesuai dengan nama di rekening penerima (ukuran maksimal foto 1 MB)" else  "Ensure the name on the ID card matches the name on the recipient's bank account (maximum photo size is 1 MB)",
            infoImageUrlExample = listOf(
                "drawable/img_insurance_ktp"
            ),
            maxImage = 1,
            minImage = 1
        )
    }

    /**
     * Builds the purchase proof section under key "imageOwnership", allowing 1 to 4 images. It is
     * included for every recognised claim type.
     */
    private suspend fun buildReceiptInput(): InsuranceInputType {
        val lang = commonRepository.fetchMenu()
        return InsuranceInputType(
            key = "imageOwnership",
            sectionTitle = if (lang == "in") "Struk Pembelian atau Invoice Barang" else "Purchase Receipt or Item Invoice",
            sectionDescription = if (lang == "in") "Klik untuk unggah struk pembelian atau invoice barang (maks. 4 foto)" else "Click to upload purchase receipt or item invoice (up to 4 photos)",
            inputOption = InsuranceInputTypeOption.IMAGE,
            infoTitle = if (lang == "in") "Unggah foto struk pembelian atau invoice barang" else "Upload purchase receipt or item invoice photo",
            infoDescription = if (lang == "in") "Anda dapat mengunggah foto invoice barang atau struk pembelian (ukuran maksimal per foto 1 MB)" else "You can upload a photo of the item invoice or purchase receipt (maximum size per photo is 1 MB)",
            infoImageUrlExample = listOf(
                "drawable/img_insurance_invoice"
            ),
            maxImage = 4,
            minImage = 1
        )
    }

    /**
     * Builds the evidence section for both damaged-item claim types. It shares the key
     * "imageClaimType" with the undelivered and incomplete builders, so consumers cannot tell
     * these sections apart by key alone.
     */
    private suspend fun buildDamagedItemInput(): InsuranceInputType {
        val lang = commonRepository.fetchMenu()
        return InsuranceInputType(
            key = "imageClaimType",
            sectionTitle = if (lang == "in") "Foto Barang Rusak" else "Damaged Item Photos",
            sectionDescription = if (lang == "in") "Klik untuk unggah bukti barang yang rusak. Kamu bisa unggah foto barang sebelum diserahkan ke SATRIA dan foto barang yang telah diterima (maks. 4 foto)" else "Click to upload proof of damaged items. You can upload photos of the item before it was handed to SATRIA and photos of the item as received (up to 4 photos)",
            inputOption = InsuranceInputTypeOption.IMAGE,
            infoTitle = if (lang == "in") "Unggah foto barang rusak" else "Upload Damaged Item Photos",
            infoDescription = if (lang == "in") "Unggah beberapa foto bukti bahwa kedatangan barang rusak (ukuran maksimal per foto 1 MB)" else "Upload several photos as proof that the item arrived are damaged (maximum size per photo is 1 MB)",
            infoImageUrlExample = listOf(
                "drawable/img_insurance_broken"
            ),
            maxImage = 4,
            minImage = 1
        )
    }

    /**
     * Builds the evidence section used only for MISDELIVERED_ITEM, asking for tracking screenshots
     * or delivery evidence rather than item photos. It allows 1 to 4 images under the shared
     * "imageClaimType" key.
     */
    private suspend fun buildUndeliveredPackageInput(): InsuranceInputType {
        val lang = commonRepository.fetchMenu()
        return InsuranceInputType(
            key = "imageClaimType",
            sectionTitle = if (lang == "in") "Bukti Paket Belum Sampai" else "Proof of Package Not Delivered",
            sectionDescription = if (lang == "in") "Klik untuk unggah bukti paket yang belum sampai. Kamu bisa unggah screenshot hasil pelacakan (maks. 4 foto)" else "Click to upload proof of the package that hasn’t arrived. You can upload tracking result screenshots (up to 4 photos)",
            inputOption = InsuranceInputTypeOption.IMAGE,
            infoTitle = if (lang == "in") "Unggah bukti paket belum sampai" else "Upload Proof of Undelivered Package",
            infoDescription = if (lang == "in") "Unggah screenshot hasil pelacakan, bukti terkirim yang terdapat di aplikasi jika ada, dan/atau foto depan rumahmu untuk perbandingan (ukuran maksimal per foto 1 MB)" else "Upload tracking result screenshots, any delivery confirmation from the app if available, and/or a photo of the front of your house for comparison (maximum size per photo is 1 MB)",
            infoImageUrlExample = listOf(
                "drawable/img_insurance_missing"
            ),
            maxImage = 4,
            minImage = 1
        )
    }

    /**
     * Builds the evidence section used only for INCOMPLETE_ITEM. Its limits of 1 to 4 images and
     * its shared "imageClaimType" key match the other evidence builders; only the texts and the
     * example drawable differ.
     */
    private suspend fun buildIncompleteItemInput(): InsuranceInputType {
        val lang = commonRepository.fetchMenu()
        return InsuranceInputType(
            key = "imageClaimType",
            sectionTitle = if (lang == "in") "Foto Barang Tidak Lengkap" else "Incomplete Item Photo(s)",
            sectionDescription = if (lang == "in") "Klik untuk unggah bukti barang yang tidak lengkap. Kamu bisa unggah foto barang sebelum diserahkan ke SATRIA dan foto barang yang telah diterima (maks. 4 foto)" else "Click to upload proof of incomplete items. You can upload photos of the item before it was handed to SATRIA and photos of the item as received (up to 4 photos)",
            inputOption = InsuranceInputTypeOption.IMAGE,
            infoTitle = if (lang == "in") "Unggah foto barang tidak lengkap" else "Upload incomplete item photos",
            infoDescription = if (lang == "in") "Unggah beberapa foto bukti bahwa kedatangan barang tidak lengkap (ukuran maksimal per foto 1 MB)" else "Upload several photos as proof that the item(s) arrived are incomplete (maximum size per photo is 1 MB)",
            infoImageUrlExample = listOf(
                "drawable/img_insurance_incomplete"
            ),
            maxImage = 4,
            minImage = 1
        )
    }
}
