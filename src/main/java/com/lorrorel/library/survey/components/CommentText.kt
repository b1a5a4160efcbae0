/*
 * Renders a free-text survey answer box with a character counter beneath it. The field is
 * controlled: it shows `value` and reports edits through onTextChanges, so the caller must store
 * the new string and pass it back before the edit appears. Edits longer than options.maxWords (or
 * 500 when that is null) are dropped. The counter measures value.length against that same limit.
 */
package com.lorrorel.library.survey.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.lorrorel.library.core.designsystem.TextStyles
import com.lorrorel.library.core.designsystem.colorPrimaryContent
import com.lorrorel.library.core.designsystem.colorSecondaryContent
import com.lorrorel.library.survey.R
import com.lorrorel.library.survey.models.OptionType

@Composable
fun CommentText(onTextChanges: (String) -> Unit, options: OptionType.TextComment, value: String) {
    Column {
        // remember keeps one FocusRequester across recompositions, so the instance focused by the
        // effect is the one attached to the field's modifier.
        val focusRequester = remember { FocusRequester() }
        // The placeholder appears only while the answer is empty; a null hint shows an empty
        // string.
        val hintVisible = value.isEmpty()
        // Keyed on Unit, this runs once when the component enters composition, not on each
        // keystroke, so focus is not pulled back after the user leaves the field.
        LaunchedEffect(Unit) {
            focusRequester.requestFocus()
        }

        OutlinedTextField(
            value = value,
            modifier = Modifier
                .fillMaxWidth()
                .height(172.dp)
                .padding(bottom = 12.dp)
                .focusRequester(focusRequester),
            textStyle = TextStyles.bold.copy(textAlign = TextAlign.Justify),
            placeholder = {
                if (hintVisible) Text(
                    text = options.hint ?: "",
                    maxLines = 1,
                    style = TextStyles.bold.copy(
                        color = colorResource(R.color.gray_text),
                        fontSize = 12.sp,
                        textAlign = TextAlign.Center,
                    ),
                )
            },
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
            maxLines = 5,
            // Input longer than the limit (500 when none is set) is ignored
            onValueChange = {
                if (it.length <= (options.maxWords ?: 500)) {
                    // A rejected edit never reaches the caller, so `value` and the field stay
                    // unchanged rather than truncated: with maxWords 10, pasting 12 characters
                    // into an empty box leaves it empty.
                    onTextChanges(it)
                }
            },
            shape = RoundedCornerShape(10.dp),
            colors = OutlinedTextFieldDefaults.colors(
                focusedTextColor = colorPrimaryContent,
                focusedBorderColor = colorSecondaryContent,
                unfocusedBorderColor = colorSecondaryContent,
            ),
        )

        // For example, 37 typed characters with no maxWords show "37/500".
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = "${value.length}/" + (options.maxWords ?: 500),
            textAlign = TextAlign.End,
            style = TextStyles.regular.copy(
                color = colorResource(R.color.gray_text),
                fontSize = 12.sp,
            ),
        )
    }
}
