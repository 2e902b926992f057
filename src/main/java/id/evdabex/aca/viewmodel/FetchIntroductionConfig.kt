package id.evdabex.aca.viewmodel

import je.Prefs
import app.result.Resource

suspend fun FetchIntroductionConfig(model: HomeNewViewModel) =
    model.checkActivationStatusLoyaltyUseCase.execute().also {
        if (it is Resource.Success) {
            val introduction = it.data
            // Stored values are the negation of the returned flags, so a true solrelixTemplate
            // stores false here.
            Prefs.putBoolean("introduction_solrelix_template", !introduction.solrelixTemplate)
            Prefs.putBoolean("introduction_solrelix_order", !introduction.solrelixOrder)
        }
    }
