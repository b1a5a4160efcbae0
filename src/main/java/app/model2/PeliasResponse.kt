/*
 * Wraps a nullable list of FeatureItem entries under the features key.
 */
package app.model2

import app.geocode.FeatureItem
import kg.c_2

data class PeliasResponse(
  @c_2("features") val features: ArrayList<FeatureItem>? = null
)
