/*
 * Renders one statistics figure as a centred column with a one-line title, a large one-line value
 * and, only when progression is on, a row holding an up or down icon, a signed percentage and a
 * comparison text. The isSelected flag switches each part between its full colours and light grey,
 * and chooses coloured or grey icons. The preview builds a StatisticsItem with random progression
 * data and passes its fields straight through, unselected.
 */
package com.lorrorel.library.statistics.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.lorrorel.library.core.designsystem.TextStyles
import com.lorrorel.library.statistics.R
import com.lorrorel.library.statistics.models.StatisticsItem

import kotlin.math.roundToInt
import kotlin.random.Random

/**
 * Stateless: everything shown comes from the arguments. progressionValue is typed Any and is only
 * turned into text through a string template, so whatever its toString gives appears between the
 * sign and the percent mark.
 */
@Composable
internal fun BigNumber(
    title: String,
    value: String,
    progression: Boolean,
    progressionStatus: Boolean,
    progressionValue: Any,
    progressComparator: String,
    isSelected: Boolean
) {
    Column(
        modifier = Modifier
            .padding(16.dp)
            .fillMaxWidth()
        ,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

       // Longer titles are cut to one line with an ellipsis rather than wrapping, which keeps
       // every card the same height; the colour is gray_text when selected and LightGray
       // otherwise.
       Text(
           text = title,
           overflow = TextOverflow.Ellipsis,
           maxLines = 1,
           style = TextStyles.regular.copy(
               color = if (isSelected) colorResource(id = R.color.gray_text) else Color.LightGray,
               fontSize = 14.sp
           )
       )

        // The value is already a formatted string and is shown as given, in 32 sp extra bold,
        // black when selected and LightGray otherwise.
        Text(
            text = value,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = TextStyles.extraBold.copy(
                color = if (isSelected) Color.Black else Color.LightGray,
                fontSize = 32.sp
            )
        )


        // When progression is false, only the title and value appear, and progressionStatus,
        // progressionValue and progressComparator are ignored.
        if (progression){
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Center,
            ) {
                // Both branches build the same icon and percentage pair; selected uses the
                // progression or regression icon with green or red text, unselected uses the grey
                // up or down icon with LightGray text.
                if(isSelected){
                    Image(
                        painter = painterResource(id = if (progressionStatus) R.drawable.statistics_icon_progression else R.drawable.statistics_icon_regression),
                        contentDescription = "image of the progression",
                        modifier = Modifier
                            .clip(CircleShape)
                            .height(16.dp)
                            .width(16.dp)
                    )
                    // The sign comes only from progressionStatus, for example true with 12.5 gives
                    // "+12.5%" and false with 12.5 gives "-12.5%".
                    Text(
                        modifier = Modifier.padding(start = 8.dp),
                        text = if (progressionStatus) "+" + "$progressionValue" + "%" else "-" + "$progressionValue" + "%",
                        style = TextStyles.medium.copy(
                            color = colorResource(id = if (progressionStatus) R.color.green_progression else R.color.red_regression),
                            fontSize = 12.sp
                        ),
                    )
                }
                else{
                    Image(
                        painter = painterResource(id = if (progressionStatus) R.drawable.statistics_icon_regression_up_gray else R.drawable.statistics_icon_regression_down_gray),
                        contentDescription = "image of the progression",
                        modifier = Modifier
                            .clip(CircleShape)
                            .height(16.dp)
                            .width(16.dp)
                    )
                    Text(
                        modifier = Modifier.padding(start = 8.dp),
                        text = if (progressionStatus) "+" + "$progressionValue" + "%" else "-" + "$progressionValue" + "%",
                        style = TextStyles.medium.copy(
                            color = Color.LightGray,
                            fontSize = 12.sp
                        ),
                    )
                }

                // Shown in both selected states, 4 dp after the percentage, and cut to one line so
                // a long comparison cannot push the row wider.
                Text(
                    modifier = Modifier.padding(start = 4.dp),
                    text = progressComparator,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = TextStyles.regular.copy(
                        color = if (isSelected) colorResource(id = R.color.gray_text) else Color.LightGray,
                        fontSize = 12.sp
                    )
                )
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
fun BigNumberPreview() {
   // Random.nextDouble() lies in [0, 1), so roundToInt gives 0 or 1 and the preview percentage is
   // always 0.0 or 1.0, with a random sign on each composition.
   val statistics = StatisticsItem(
      title = "vente journaliere 1",
      value = "28000.0",
      currency = "F",
      progression = true,
      progressionStatus = Random.nextBoolean(),
      progressionValue = Random.nextDouble().roundToInt().toDouble(),
      progressComparator = "par rapport sa hier avant hier et aujourd'hui"
   )


    // isSelected is false here, so the preview shows the grey variant with grey icons.
    with(statistics) {
        BigNumber(
            title = title,
            value = value,
            progression = progression,
            progressionStatus = progressionStatus,
            progressionValue = progressionValue,
            progressComparator = progressComparator,
            isSelected = false
        )
    }
}
