/*
 * Loads the menu list, and on success chains a count lookup whose value is saved to Prefs and
 * posted. The notification error flag is cleared afterwards in every case.
 */
package id.evdabex.aca.viewmodel

import je.Prefs
import app.result.Resource
import app.result.ResultUtils

suspend fun FetchSolrelixCount(model: HomeNewViewModel, lliste: ArrayList<String>) {
    model.getBusinessProfileUseCase.execute().also {
        if (it is Resource.Success) {
            model.getMenuList().postValue(it.data)
            // The count lookup runs only after the menu succeeds, and a failed lookup posts
            // nothing.
            model.userName.execute().also { re ->
                if (re is Resource.Success) {
                    val count = re.data
                    Prefs.putInt("solrelix_count", count)
                    model.getCountResult().postValue(Resource.Success(count))
                }
            }
        }
        if (it is Resource.Error) {
            lliste.add(ResultUtils.getErrorMessage(it))
            model.getMenuList().postValue(ArrayList())
        }
        // Runs after both branches, and also when neither one matches.
        model.getShowNotifError().postValue(false)
    }
}
