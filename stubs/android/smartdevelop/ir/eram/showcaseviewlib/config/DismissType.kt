/* Stand-in for the DismissType option of GuideView (com.github.mreram:showcaseview), not served by the Maven
 * registry. Only the value the app uses: anywhere closes the guide on a tap anywhere on it. */
package smartdevelop.ir.eram.showcaseviewlib.config

@Suppress("EnumEntryName")
enum class DismissType { anywhere }
