/*
 * Holds a set of composable lambdas that each draw Label with a different LabelData: text only,
 * icon only, text with icon, or several labels side by side in a Row. Each lambda sits in an
 * internal var inside the nested LabelKt object, so code in the same module can read it, call it
 * from a composition, or swap it for another lambda; nothing here calls them itself. The lambdas
 * share no state and can be invoked in any order.
 */
package com.prinoza.android.tveapps.base.ui.component.molecule

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.prinoza.android.tveapps.appBase.R

object ComposableSingletons {

    /**
     * Because every field is a var, reassigning one changes what every later invocation of that
     * field draws.
     */
    object LabelKt {

         /**
          * Text-only label built by passing the string positionally as LabelData's first
          * parameter; previews 2 to 7 build the same LabelData.
          */
         internal var labelPreview1: @Composable () -> Unit = {
            Label(LabelData("Mru"))
         }


         internal var labelPreview2: @Composable () -> Unit = {
            Label(LabelData("Mru"))
         }


         internal var labelPreview3: @Composable () -> Unit = {
            Label(LabelData("Mru"))
         }


         internal var labelPreview4: @Composable () -> Unit = {
            Label(LabelData("Mru"))
         }


         internal var labelPreview5: @Composable () -> Unit = {
            Label(LabelData("Mru"))
         }


         internal var labelPreview6: @Composable () -> Unit = {
            Label(LabelData("Mru"))
         }


         internal var labelPreview7: @Composable () -> Unit = {
            Label(LabelData("Mru"))
         }


         /**
          * Icon-only label: no text is passed, so LabelData's text parameter takes its default;
          * labelPreview9 is the same.
          */
         internal var labelPreview8: @Composable () -> Unit = {
            Label(LabelData(icon = R.drawable.lock_keyhole))
         }


         internal var labelPreview9: @Composable () -> Unit = {
            Label(LabelData(icon = R.drawable.lock_keyhole))
         }


         /**
          * Supplies both text and icon through named arguments, so one Label shows both;
          * labelPreview11 is the same.
          */
         internal var labelPreview10: @Composable () -> Unit = {
            Label(
               LabelData(
                  text = "Mru",
                  icon = R.drawable.lock_keyhole
               )
            )
         }


         internal var labelPreview11: @Composable () -> Unit = {
            Label(
               LabelData(
                  text = "Mru",
                  icon = R.drawable.lock_keyhole
               )
            )
         }


         /**
          * wrapContentSize keeps the Row only as large as its children, spacedBy puts 4 dp between
          * neighbours, so the four labels get three gaps totalling 12 dp, and CenterVertically
          * lines up labels of differing heights, such as icon-only beside text-only.
          */
         internal var labelPreview12: @Composable () -> Unit = {
            Row(
               modifier = Modifier.wrapContentSize(),
               horizontalArrangement = Arrangement.spacedBy(4.dp),
               verticalAlignment = Alignment.CenterVertically,
            ) {
               // Order left to right: bolt with text, text only, lock_keyhole only, bolt only.
               Label(
                  LabelData(
                     text = "Mru",
                     icon = R.drawable.bolt,
                  ),
               )
               Label(
                  LabelData(text = "Mru"),
               )
               Label(
                  LabelData(icon = R.drawable.lock_keyhole),
               )
               Label(
                  LabelData(icon = R.drawable.bolt),
               )
            }
         }


         /**
          * Three labels, so two 4 dp gaps add up to 8 dp; the first label uses lock_keyhole rather
          * than bolt, and there is no bolt-only label.
          */
         internal var labelPreview13: @Composable () -> Unit = {
            Row(
               modifier = Modifier.wrapContentSize(),
               horizontalArrangement = Arrangement.spacedBy(4.dp),
               verticalAlignment = Alignment.CenterVertically,
            ) {
               Label(
                  LabelData(
                     text = "Mru",
                     icon = R.drawable.lock_keyhole,
                  ),
               )
               Label(
                  LabelData(text = "Mru"),
               )
               Label(
                  LabelData(icon = R.drawable.lock_keyhole),
               )
            }
         }


         /**
          * Same three labels and Row layout as labelPreview13.
          */
         internal var labelPreview14: @Composable () -> Unit = {
            Row(
               modifier = Modifier.wrapContentSize(),
               horizontalArrangement = Arrangement.spacedBy(4.dp),
               verticalAlignment = Alignment.CenterVertically,
            ) {
               Label(
                  LabelData(
                     text = "Mru",
                     icon = R.drawable.lock_keyhole,
                  ),
               )
               Label(
                  LabelData(text = "Mru"),
               )
               Label(
                  LabelData(icon = R.drawable.lock_keyhole),
               )
            }
         }

         /**
          * Pairs the text with the unknown drawable instead of lock_keyhole or bolt.
          */
         internal var labelPreview15: @Composable () -> Unit = {
            Label(
               LabelData(
                  text = "Mru",
                  icon = R.drawable.unknown,
               ),
            )
         }


         /**
          * Text-only like labelPreview1, but names the text argument.
          */
         internal var labelPreview16: @Composable () -> Unit = {
            Label(
               LabelData(
                  text = "Mru",
               ),
            )
         }


         /**
          * Icon-only like labelPreview8, but with a trailing comma after the named argument.
          */
         internal var labelPreview17: @Composable () -> Unit = {
            Label(
               LabelData(
                  icon = R.drawable.lock_keyhole,
               ),
            )
         }
      }

}
