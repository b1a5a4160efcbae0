/*
 * Draws a row of tappable star images for a star-rating question and reports the chosen grade to
 * the caller. RatingStars holds the selection as a one-based value, with -1 meaning none, and
 * passes it to StarRating as a zero-based index. StarRating draws one Star per grade and fills
 * every star up to that index. A tap goes back from Star through StarRating's one-based callback
 * into RatingStars, which stores it and forwards it to onItemSelected.
 */
package com.lorrorel.library.survey.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.lorrorel.library.survey.R
import com.lorrorel.library.survey.models.OptionType

@Composable
fun RatingStars(questionId: Int, onItemSelected: (Int) -> Unit, options: OptionType.Star) {
    // With -1 stored, StarRating receives -2, so no index satisfies index <= rating and every star
    // starts empty.
    val rating = remember { mutableStateOf(-1) }

    // Clear the selection when the question changes or leaves the composition
    DisposableEffect(questionId) {
        onDispose {
            rating.value = -1
        }
    }

    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        Row(
            modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.Top
        ) {
            // Tapping the third star stores 3, then the next recomposition passes 2, which fills
            // indices 0, 1 and 2.
            StarRating(
                maxRating = options.grades, rating = rating.value - 1, onRatingChanged = {
                    rating.value = it;
                    onItemSelected(rating.value)
                })
        }
    }
}

@Composable
fun Star(isFilled: Boolean, onClick: () -> Unit) {
    Image(
        painter = painterResource(
            id = if (isFilled) R.drawable.survey_rating_star
            else R.drawable.survey_rating_star_default,
        ),
        contentDescription = null,
        modifier = Modifier
            .size(40.dp)
            .clickable { onClick() },
    )
}

@Composable
fun StarRating(maxRating: Int, rating: Int, onRatingChanged: (Int) -> Unit) {
    LazyRow(verticalAlignment = Alignment.CenterVertically) {
        // rating is a zero-based index; the callback reports a one-based value
        items(maxRating) { index ->
            Spacer(modifier = Modifier.width(16.dp))
            // Each star, the first included, gets a 16dp spacer before it.
            Star(isFilled = index <= rating, onClick = { onRatingChanged(index + 1) })
        }
    }
}
