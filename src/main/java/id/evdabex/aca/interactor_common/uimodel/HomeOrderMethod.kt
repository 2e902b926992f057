package id.evdabex.aca.interactor_common.uimodel

// An order method of the home screen, with its title and description in the user's language.
data class HomeOrderMethod(
    val id: String,
    val title: String,
    val description: String,
    val icon: String,
    val route: String
)
