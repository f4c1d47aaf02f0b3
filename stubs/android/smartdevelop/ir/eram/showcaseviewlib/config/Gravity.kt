/* Stand-in for the Gravity option of GuideView (com.github.mreram:showcaseview), not served by the Maven
 * registry. Only the value the app uses: auto puts the message below the target view, or above it when
 * there is more room there. */
package smartdevelop.ir.eram.showcaseviewlib.config

@Suppress("EnumEntryName")
enum class Gravity { auto }
