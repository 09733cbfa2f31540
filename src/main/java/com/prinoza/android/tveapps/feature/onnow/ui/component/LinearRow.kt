/*
 * Draws a full-width card that shows a locked channel with a live badge, a logo, a title built
 * from a brand name, an arrow and a subtitle. LinearRow draws the focus border and the outer row,
 * and on tablets it adds a left image panel with lock and live badges. LiveTVCell draws the
 * background image and hands the content to a tablet layout or a phone layout. Every branch calls
 * isTablet() on its own, so all of them are expected to return the same answer within one
 * composition. The preview functions at the end render the card on phone and tablet screen sizes.
 */
package com.prinoza.android.tveapps.feature.onnow.ui.component

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.prinoza.android.tveapps.R
import com.prinoza.android.tveapps.base.ui.Colors
import com.prinoza.android.tveapps.base.utils.extentions.applyAccessibilityTag
import com.prinoza.android.tveapps.base.ui.component.molecule.Label
import com.prinoza.android.tveapps.base.ui.component.molecule.LabelData
import com.prinoza.android.tveapps.feature.common.tools.Pixel4Preview
import com.prinoza.android.tveapps.feature.common.tools.SamsungTabA9Preview
import com.prinoza.android.tveapps.feature.common.tools.SmallPhoneGalaxyAPreview
import com.prinoza.android.tveapps.feature.common.ui.styles.TextStyles
import com.prinoza.android.tveapps.utils.isTablet

/**
 * Focus changes only the border: 3dp in the primary colour when focused, and a 0dp transparent
 * border otherwise. The Modifier chain keeps the same shape either way. The caller's modifier is
 * applied first, and then this function adds full width, height and the border.
 */
@Composable
fun LinearRow(brand: String, isFocused: Boolean, modifier: Modifier = Modifier) {
    val strokeWidth = if (isFocused) 3.dp  else 0.dp
    val strokeColor = if (isFocused) {
        colorResource(id = R.color.primary)
    } else {
        Color.Transparent
    }
    // The border comes after the height modifier, so it outlines the row at its final size with
    // the same 8dp corners that the children clip to.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .setLinearRowHeight(isTablet())
            .border(
                width = strokeWidth,
                color = strokeColor,
                shape = RoundedCornerShape(8.dp)
            ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Custom layout for Tablet design
        if(isTablet())
        {
            // The clip rounds the corners of the tablet image panel so they match the 8dp border
            // around the row.
            Box (
                modifier = Modifier.clip(RoundedCornerShape(8.dp))
            ) {
                // Image background with fixed width 124.dp
                ChannelTabletImageSection()
            }
            Spacer(modifier = Modifier.width(4.dp))
        }
        // Row measures children in order, so fillMaxWidth in the cell takes whatever width is left
        // after the 124dp panel and 4dp spacer on tablet. On phone it takes the whole row.
        LiveTVCell(brand, isFocused)
    }

}
/**
 * Tablet rows get a fixed height of 95dp. Because height() respects incoming constraints, the
 * 194dp height that LiveTVCell asks for is reduced to 95dp. On phone the row wraps its content, so
 * the cell stays 194dp tall.
 */
private fun Modifier.setLinearRowHeight(isTablet: Boolean): Modifier {

    return if (isTablet) {
        this.height(95.dp)
    } else {
        this.wrapContentHeight()
    }
}
/**
 * Fills the row's height, 95dp on tablet, at a fixed 124dp width. A cropped background image sits
 * behind a centred pair of badges.
 */
@Composable
private fun ChannelTabletImageSection() {
    // LocalContext is read here, inside composition, because applyAccessibilityTag needs a Context
    // to attach each badge's id.
    val context = LocalContext.current
    Box(
        modifier = Modifier
            .fillMaxHeight()
            .width(124.dp)
    )
    {
        // Crop scales the image until it covers the whole 124dp-wide box and cuts off the
        // overflow, so the aspect ratio is kept. A null contentDescription marks it as decorative.
        Image(
            painter = painterResource(id = R.drawable.bg_linear_start),
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop
        )

        Row(
            modifier = Modifier.fillMaxSize(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically) {
            // This badge carries only an icon. Both badges here use the same 8dp by 4dp padding.
            Label(
                data = LabelData(
                    iconRes = R.drawable.lock_keyhole
                ),
                modifier = Modifier.applyAccessibilityTag(R.id.lock_keyhole_icon, context),
                padding = PaddingValues(horizontal = 8.dp, vertical = 4.dp)
            )

            Spacer(modifier = Modifier.width(6.dp))

            // The text style is bold12_100 with its colour and size overridden, so the live text
            // renders at 8sp rather than the base style's size.
            Label(
                data = LabelData(
                    text = stringResource(id = R.string.on_now_label_live),
                    iconRes = R.drawable.bolt
                ),
                modifier = Modifier.applyAccessibilityTag(R.id.live_label, context),
                padding = PaddingValues(horizontal = 8.dp, vertical = 4.dp),
                textStyle = TextStyles.bold12_100.copy(
                    color = colorResource(R.color.download_pin_text_color),
                    fontSize = 8.sp
                )
            )
        }
    }
}
/**
 * A box clipped to 8dp corners with a background image and centred content. The gray900 background
 * is used only when the cell is not focused. When focused it is transparent, and the row's border
 * marks focus instead.
 */
@Composable
fun LiveTVCell(brand: String, isFocused: Boolean) {
    val context = LocalContext.current
    Box(
        modifier = Modifier
            .clip(RoundedCornerShape(8.dp))
            .background(if (isFocused) Color.Transparent else Colors.gray900)
            .height(194.dp)
            .fillMaxWidth(),
        contentAlignment = Alignment.Center
    ) {
        // Crop keeps the tablet image's proportions and trims the edges. FillBounds stretches the
        // phone image to the box, even if that distorts it.
        val scale = if (isTablet()) ContentScale.Crop else ContentScale.FillBounds

        // Each device type gets its own drawable. matchParentSize sizes the image to the box
        // without changing the box's own measured size.
        if (isTablet()) {
            Image(
                painter = painterResource(id = R.drawable.bg_linear_end_tablet),
                contentDescription = null,
                modifier = Modifier.matchParentSize(),
                contentScale = scale
            )
        } else {
            Image(
                painter = painterResource(id = R.drawable.bg_linear_end),
                contentDescription = null,
                modifier = Modifier.matchParentSize(),
                contentScale = scale
            )
        }

        // Only the content layout differs here. Tablet lays its parts out horizontally and phone
        // stacks them vertically.
        if (isTablet()) {
            TabletLinearRow(context, brand = brand)
        } else{
            PhoneLinearRow(context, brand = brand)
        }
    }
}
/**
 * From left to right: a 30dp gap, a 70 by 45dp logo, a 25dp gap, a 2dp grey divider, another 25dp
 * gap, then a text column. The title and subtitle are shrunk to 13sp and 11sp so they fit the 95dp
 * height.
 */
@Composable
private fun TabletLinearRow(context: Context, brand: String){
    Row(
        modifier = Modifier.fillMaxWidth().fillMaxHeight(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Spacer(modifier = Modifier.width(30.dp))
        // Channel Logo
        Image(
            painter = painterResource(id = R.drawable.linear_locked),
            modifier = Modifier.height(45.dp).width(70.dp)
                .applyAccessibilityTag(R.id.locked_channel_logo, context),
            contentDescription = null,
            contentScale = ContentScale.Fit,
        )

        // The divider Box has no content, so defaultMinSize gives it its 60dp height. That fits
        // inside the 95dp tablet row.
        Spacer(modifier = Modifier.width(25.dp))
        // vertical line
        Box(modifier = Modifier
            .width(2.dp)
            .defaultMinSize(minHeight = 60.dp)
            .background(Color.Gray))

        Spacer(modifier = Modifier.width(25.dp))

        Column(
            horizontalAlignment = Alignment.Start
        ) {
            // The title and arrow are centred vertically against each other, so the 17dp icon
            // lines up with the text.
            Row (verticalAlignment = Alignment.CenterVertically){
                // stringResource fills the title's format argument with the brand, for example
                // "History" in the previews.
                Text(
                    modifier = Modifier
                        .applyAccessibilityTag(R.id.locked_channel_cta, context),
                    text = stringResource(R.string.on_now_linear_title, brand),
                    style = TextStyles.linearBTWTitle.copy(
                        fontSize = 13.sp
                    ),
                )
                Spacer(
                    modifier = Modifier
                        .width(6.dp)
                )
                // The arrow is tinted with brand_primary, so its drawable colours are replaced.
                Image(
                    modifier = Modifier
                        .size(17.dp)
                        .applyAccessibilityTag(R.id.locked_channel_arrow_up_right, context),
                    painter = painterResource(R.drawable.arrow_up_right),
                    contentDescription = null,
                    contentScale = ContentScale.Fit,
                    colorFilter = ColorFilter.tint(colorResource(R.color.brand_primary))
                )
            }
            Spacer(modifier = Modifier.height(3.dp))
            Text(
                modifier = Modifier
                    .applyAccessibilityTag(R.id.locked_channel_subtitle, context),
                text = stringResource(R.string.on_now_linear_subtitle),
                style = TextStyles.linearBTWSubtitle.copy(
                    fontSize = 11.sp
                ),
            )
        }
    }
}

/**
 * A centred vertical stack of logo, badges, title row and subtitle. It uses the title and subtitle
 * styles at their own sizes, unlike the tablet layout.
 */
@Composable
private fun PhoneLinearRow(context: Context, brand: String){
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Channel Logo
        Image(
            painter = painterResource(id = R.drawable.linear_locked),
            modifier = Modifier.height(56.dp).widthIn(max = 168.dp).padding(horizontal = 20.dp)
                .applyAccessibilityTag(R.id.locked_channel_logo, context),
            contentDescription = null,
            contentScale = ContentScale.Fit
        )

        // On phone the badges sit below the logo, in a fixed 100 by 40dp box, instead of in the
        // tablet's left panel.
        ChannelImageSection()

        // This inner Column centres the title row and subtitle on their own axis, whatever width
        // the outer column gives them.
        Column (
            horizontalAlignment = Alignment.CenterHorizontally
        ){
            Row (verticalAlignment = Alignment.CenterVertically){
                Text(
                    modifier = Modifier
                        .applyAccessibilityTag(R.id.locked_channel_cta, context),
                    text = stringResource(R.string.on_now_linear_title, brand),
                    style = TextStyles.linearBTWTitle
                )
                Spacer(
                    modifier = Modifier
                        .width(6.dp)
                )
                Image(
                    modifier = Modifier
                        .size(17.dp)
                        .applyAccessibilityTag(R.id.locked_channel_arrow_up_right, context),
                    painter = painterResource(R.drawable.arrow_up_right),
                    contentDescription = null,
                    contentScale = ContentScale.Fit,
                    colorFilter = ColorFilter.tint(colorResource(R.color.brand_primary))
                )
            }
            // A 3dp gap between the title row and the subtitle, the same as in the tablet layout.
            Spacer(modifier = Modifier.height(3.dp))
            Text(
                modifier = Modifier
                    .applyAccessibilityTag(R.id.locked_channel_subtitle, context),
                text = stringResource(R.string.on_now_linear_subtitle),
                style = TextStyles.linearBTWSubtitle
            )
        }
    }
}

/**
 * The phone version of the badge pair. It is clipped to 8dp corners but has no background image,
 * it keeps Label's default padding, and it puts 4dp between the badges instead of 6dp.
 */
@Composable
private fun ChannelImageSection() {
    // As on tablet, the context is only used to tag each badge for accessibility.
    val context = LocalContext.current
    Box(
        modifier = Modifier
            .clip(RoundedCornerShape(8.dp))
            .height(40.dp)
            .width(100.dp)
    )
    {
        Row(
            modifier = Modifier.fillMaxSize(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically) {
            Label(
                data = LabelData(
                    iconRes = R.drawable.lock_keyhole
                ),
                modifier = Modifier.applyAccessibilityTag(R.id.lock_keyhole_icon, context)
            )

            Spacer(modifier = Modifier.width(4.dp))

            // The same 8sp live text override as the tablet badge, so both layouts show the badge
            // text at one size.
            Label(
                data = LabelData(
                    text = stringResource(id = R.string.on_now_label_live),
                    iconRes = R.drawable.bolt
                ),
                modifier = Modifier.applyAccessibilityTag(R.id.live_label, context),
                textStyle = TextStyles.bold12_100.copy(
                    color = colorResource(R.color.download_pin_text_color),
                    fontSize = 8.sp
                )
            )
        }
    }
}

/**
 * Each preview passes the same brand text. This lets the focused and unfocused border states and
 * the phone and tablet branches be compared side by side.
 */
@Pixel4Preview
@Composable
fun BehindWallFocused(){
    LinearRow("History",  true)
}
@Pixel4Preview
@Composable
fun BehindWall(){
    LinearRow("History", false)
}
/**
 * A small-phone preview of the unfocused state. Here the 56dp logo, 40dp badges and text must fit
 * inside the 194dp cell.
 */
@SmallPhoneGalaxyAPreview
@Composable
fun BehindWallSmallPhone(){
    LinearRow("History", false)
}
/**
 * A tablet preview. It exercises the 95dp row height, the left image panel and the horizontal
 * layout with the focus border drawn.
 */
@SamsungTabA9Preview
@Composable
fun TabletBehindWallFocused(){
    LinearRow("History", true)
}
