/*
 * Renders a full-screen prompt, built from an AppReleaseInfo, that tells the user a newer release
 * must be installed. The version text and target URL come from that object, each with a fixed
 * fallback. Colors come from AppTheme.lightColors. The only interactive element is a button that
 * passes the resolved URL and the current context to LinkHandler.navigateTo. The composable offers
 * no dismiss or back action, so leaving this screen is up to its caller.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun ForceUpdateScreen(errorState: AppReleaseInfo) {
    // The context is read here during composition because the click lambda runs outside
    // composition, where LocalContext cannot be read.
    val context = LocalContext.current
    // A null, empty or whitespace-only updatePageUrl falls back to the fixed update page, so the
    // button always has a destination; for example "  " fails isNotBlank, takeIf returns null and
    // the elvis operator supplies the default.
    val updateUrl = errorState.updatePageUrl?.takeIf { it.isNotBlank() } ?: "https://updates.example/application"
    // The same blank check applies to version, whose fallback is a fixed word inserted into the
    // message below where a version number would otherwise go.
    val version = errorState.version?.takeIf { it.isNotBlank() } ?: "جدید"
    val colors = AppTheme.lightColors

    // The outer box fills the screen, keeps its content above the navigation bar and centers the
    // card inside a 24dp margin.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(colors.background)
            .navigationBarsPadding()
            .padding(24.dp),
        contentAlignment = Alignment.Center
    ) {
        // Clipping before the background makes the translucent white fill follow the 24dp rounded
        // corners, and padding after the background keeps that fill under the padded area.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(24.dp))
                .background(Color.White.copy(alpha = 0.06f))
                .padding(horizontal = 22.dp, vertical = 28.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = "به\u200cروزرسانی الزامی",
                color = Color.White,
                fontSize = 22.sp,
                fontWeight = FontWeight.Black,
                textAlign = TextAlign.Center
            )

            Text(
                text = "برای ادامه استفاده از آواسرا باید نسخه $version را نصب کنید.",
                color = Color.White.copy(alpha = 0.78f),
                fontSize = 14.sp,
                textAlign = TextAlign.Center,
                lineHeight = 24.sp
            )

            // Column spacing applies on both sides of this spacer, so the button sits 12 + 8 + 12
            // = 32dp below the message.
            Spacer(modifier = Modifier.height(8.dp))

            // Clip comes before clickable, so the tap ripple follows the 16dp corners, and the
            // 14dp padding after clickable makes the padded area part of the tap target.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(16.dp))
                    .background(colors.accent)
                    .clickable { LinkHandler.navigateTo(context, updateUrl) }
                    .padding(vertical = 14.dp),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = "به\u200cروزرسانی",
                    color = Color(0xFF231F20),
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Black
                )
            }
        }
    }
}
