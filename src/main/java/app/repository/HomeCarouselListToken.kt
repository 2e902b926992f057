/*
 * TypeToken subclass that fixes its type argument to List of HomeCarouselLocal.
 */
package app.repository

import app.typetoken.TypeToken
import id.evdabex.aca.sharedpref.model.HomeCarouselLocal

class HomeCarouselListToken : TypeToken<List<HomeCarouselLocal>>()
