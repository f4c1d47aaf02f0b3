/*
 * Shows a fixed About page: on creation the activity inflates its layout, makes the back icon
 * close the screen, and fills one TextView with a hard-coded HTML document that Html.fromHtml
 * turns into styled text. The document depends on the language code held by the CacheManager
 * singleton, which is read once per onCreate. The value 1 selects the English markup and every
 * other value selects the right-to-left Arabic markup. Within each language, the running API level
 * decides which fromHtml overload is called. The two strings passed for one language carry the
 * same markup, so any change to the wording must be made in both.
 */
package com.app.medexaapp.ui.settings.about

import android.os.Build
import android.os.Bundle
import android.text.Html
import android.widget.ImageView
import android.widget.TextView
import com.app.medexaapp.R
import com.app.medexaapp.manager.CacheManager
import com.app.medexaapp.ui.base.BaseActivity

/**
 * Declares no fields and overrides only onCreate, so everything on screen is decided when the
 * activity is created. If the cached language code changes while this page is open, the page is
 * not refreshed. A configuration change such as rotation recreates the activity and runs onCreate
 * again, which re-reads the language code. Nothing is written to savedInstanceState, because the
 * text is rebuilt from constants on every creation and there is no user state to keep.
 */
class AboutActivity : BaseActivity() {
    /**
     * The steps run in a fixed order: call through to the superclass, inflate the layout, attach
     * the back handler, then set the body text. Each later step depends on the earlier ones having
     * run. savedInstanceState is only forwarded to super, and this method neither reads it nor
     * branches on it. The result is the same whether the activity is started fresh or restored,
     * because the body text is picked from constant strings by language code and API level alone.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // Must stay the first call. Android throws SuperNotCalledException if an Activity's
        // onCreate does not reach the framework implementation. Calling it first also lets any
        // setup in BaseActivity run before this class inflates views or reads from CacheManager.
        super.onCreate(savedInstanceState)
        // Must come before every findViewById below. Before a content view is set, the lookups
        // return null, and the property assignments on the results would throw a
        // NullPointerException. The inflated layout must define backServices as an ImageView and
        // textView24 as a TextView. Kotlin casts the generic findViewById result to the requested
        // type where it is used, so an id bound to a view of another class fails with a
        // ClassCastException instead of being skipped quietly.
        setContentView(R.layout.activity_about)
        // The click lambda ignores the tapped view and calls onBackPressed. A tap on this icon
        // therefore goes through the same back handling as the system Back key for this activity,
        // with no separate close logic to keep in step. The listener is attached once per creation
        // and holds only the implicit reference to the activity, so a recreated activity gets a
        // fresh listener tied to the new instance.
        findViewById<ImageView>(R.id.backServices).setOnClickListener { onBackPressed() }

        // Only the exact value 1 selects the English markup. Every other value falls through to
        // the Arabic branch: 0, 2, a negative number, and null as well if the property is
        // nullable, because Kotlin's == then compares unequal. For example, lang == 1 shows the
        // English page and lang == 2 shows the Arabic page. The Arabic page therefore acts as the
        // fallback for any unrecognised code. A new language would need its own comparison here,
        // or it would be shown the Arabic text.
        if (CacheManager.getInstance().lang == 1) {
            // Html.fromHtml(String, Int) exists only from API 24 (N), so older devices can call
            // only the one-argument overload in the else branch. The one-argument form behaves
            // like FROM_HTML_MODE_LEGACY, so both paths turn the same string into the same styled
            // text. The version check exists only to reach the newer overload where it is
            // available. For example, a device on API 23 takes the else branch and a device on API
            // 24 or later takes this one.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // fromHtml keeps only a small tag set here: p, div, span, strong, br and font.
                // Entities such as &nbsp; become non-breaking spaces. The literal \n characters
                // and indentation inside the string are HTML whitespace and collapse to single
                // spaces, so only p, div and br produce line breaks. In legacy mode each block
                // element is separated by a blank line. The table tags are not rendered as tables,
                // so the vision and target cells show as stacked paragraphs. Of the inline CSS,
                // margins, line heights, sizes, widths and font families are not applied. The
                // empty trailing paragraphs with br add blank space at the bottom.
                findViewById<TextView>(R.id.textView24).text = Html.fromHtml(
                    "<p style='margin-top:.2in;margin-right:0in;margin-bottom:6.0pt;margin-left:0in;" +
                            "line-height:200%;font-size:15px;font-family:\"Calibri\",sans-serif;text-align:justify;'>" +
                            "<span style='font-size:19px;line-height:200%;font-family:\"Codec Cold Logo\";color:#0D0D0D;'>" +
                            "<strong>MEDEXA LAUNCHING:</strong></span></p>\n" +
                            "<p style='margin-top:6.0pt;margin-right:0in;margin-bottom:6.0pt;margin-left:0in;line-height:200%;" +
                            "font-size:15px;font-family:\"Calibri\",sans-serif;text-align:justify;'><span style='font-size:16px;" +
                            "line-height:200%;font-family:\"Codec Cold\";color:#0D0D0D;'>Controlling and containing the " +
                            "high cost of health services and providing high-quality health care at the same time is one of the most " +
                            "important challenges. In addition, being aware of the importance of high-quality health services and the " +
                            "importance of containing the financial expenses allocated to them, here comes the necessity to establish" +
                            " specialized companies for health insurance management with capabilities and expertise to meet the need " +
                            "for such services.</span></p>\n" +
                            "<p style=\"margin: 6pt 0in; line-height: 200%; font-size: 15px; text-align: justify;\"><span style='font-family: \"Codec Cold\"; font-size: 16px; line-height: 200%; color: rgb(13, 13, 13);'>For this reason, Medexa was launched as a private joint stock company in 1999&nbsp;</span><span style='font-family: \"Codec Cold\"; font-size: 16px; line-height: 200%; color: rgb(13, 13, 13);'>by experts specialized in health insurance management. The company expanded through the spreading of subsidiary companies in several countries including in addition to Jordan, Syria, Libya, Egypt, Tunisia Ivory Coast, Turkey, and Germany,</span><span style=\"font-size: 16px; line-height: 200%; color: rgb(13, 13, 13);\">\n        <font face=\"Arial, sans-serif\">&nbsp;</font>\n    </span><span style='font-family: \"Codec Cold\"; font-size: 16px; line-height: 200%; color: rgb(13, 13, 13);'>and including Medexa group partners with a total capital of the group fifty million USD (50 million $ ) .</span><br><br><span style='font-family: \"Codec Cold\"; font-size: 16px; line-height: 200%; color: rgb(13, 13, 13);'><span style='font-size:16px;line-height:107%;font-family:\"Codec Cold\";color:#0D0D0D;'>Medexa is an abbreviation for (Medical Expenses Administration) which means health insurance management with the concept of third-party administration to administer the expenses of policies for insurance companies and self-funding schemes.</span></span><br><br></p>\n" +
                            "<div align=\"center\">\n" +
                            "    <table style=\"width:110.0%;border-collapse:collapse;border:none;\">\n" +
                            "        <tbody>\n" +
                            "            <tr>\n" +
                            "                <td style=\"width:181.8pt;padding:0in 5.4pt 0in 5.4pt;\">\n" +
                            "                    <p style='margin-top:6.0pt;margin-right:0in;margin-bottom:  6.0pt;margin-left:0in;line-height:normal;font-size:15px;font-family:\"Calibri\",sans-serif;'><span style='font-size:16px;font-family:\"Codec Cold Logo\";color:#0D0D0D;'><strong>Our vision</strong></span></p>\n" +
                            "                </td>\n" +
                            "            </tr>\n" +
                            "            <tr>\n" +
                            "                <td style=\"width: 181.8pt;padding: 0in 5.4pt;vertical-align: top;\">\n" +
                            "                    <p><span style='font-family:\"Codec Cold\";color:#0D0D0D;'>To achieve a leading position in providing electronic health insurance services at the local and international levels.</span></p>\n" +
                            "                </td>\n" +
                            "            </tr>\n" +
                            "        </tbody>\n" +
                            "    </table>\n" +
                            "</div>\n" +
                            "<div align=\"center\" style='margin-top:0in;margin-right:0in;margin-bottom:8.0pt;margin-left:0in;line-height:107%;font-size:15px;font-family:\"Calibri\",sans-serif;'>\n" +
                            "    <table style=\"width:110.0%;border-collapse:collapse;border:none;\">\n" +
                            "        <tbody>\n" +
                            "            <tr>\n" +
                            "                <td style=\"width:181.8pt;padding:0in 5.4pt 0in 5.4pt;\">\n" +
                            "                    <p style='margin-top:6.0pt;margin-right:0in;margin-bottom:  6.0pt;margin-left:0in;line-height:normal;font-size:15px;font-family:\"Calibri\",sans-serif;'><span style='font-size:16px;font-family:\"Codec Cold Logo\";color:#0D0D0D;'><strong><strong>Our Target</strong></strong></span></p>\n" +
                            "                </td>\n" +
                            "            </tr>\n" +
                            "            <tr>\n" +
                            "                <td style=\"width: 181.8pt;padding: 0in 5.4pt;height: 2.3in;vertical-align: top;\">\n" +
                            "                    <p style='margin-top:6.0pt;margin-right:0in;margin-bottom:  6.0pt;margin-left:0in;line-height:200%;font-size:15px;font-family:\"Calibri\",sans-serif;'><span style='font-family:\"Codec Cold\";color:#0D0D0D;'>Providing distinguished healthcare services through the adoption of modern international standards in the management, analysis, and investigation of medical claims, which depend on modern international codes that have been developed and approved by the World Health Organization (WHO) for the purposes of implementing the e-health project.</span></p>\n" +
                            "                </td>\n" +
                            "            </tr>\n" +
                            "        </tbody>\n" +
                            "    </table>\n" +
                            "</div>\n" +
                            "<p style='margin-top:6.0pt;margin-right:0in;margin-bottom:6.0pt;margin-left:0in;line-height:200%;font-size:15px;font-family:\"Calibri\",sans-serif;text-align:justify;'><strong><strong><br><br></strong></strong></p>\n" +
                            "<p><strong><br></strong></p>", Html.FROM_HTML_MODE_LEGACY
                )
            } else {
                // Pre-API-24 path for the English text, using the one-argument fromHtml overload,
                // which is the only one on those releases. The string is the same markup as the
                // one passed in the API 24 branch above, and its rendering matches that branch
                // because legacy mode reproduces this overload. Any change to the English wording,
                // headings or trailing blank paragraphs must be copied here too, or devices below
                // N will show different text from newer ones.
                findViewById<TextView>(R.id.textView24).text = Html.fromHtml(
                    "<p style='margin-top:.2in;margin-right:0in;margin-bottom:6.0pt;margin-left:0in;" +
                            "line-height:200%;font-size:15px;font-family:\"Calibri\",sans-serif;text-align:justify;'>" +
                            "<span style='font-size:19px;line-height:200%;font-family:\"Codec Cold Logo\";color:#0D0D0D;'>" +
                            "<strong>MEDEXA LAUNCHING:</strong></span></p>\n" +
                            "<p style='margin-top:6.0pt;margin-right:0in;margin-bottom:6.0pt;margin-left:0in;line-height:200%;" +
                            "font-size:15px;font-family:\"Calibri\",sans-serif;text-align:justify;'><span style='font-size:16px;" +
                            "line-height:200%;font-family:\"Codec Cold\";color:#0D0D0D;'>Controlling and containing the " +
                            "high cost of health services and providing high-quality health care at the same time is one of the most " +
                            "important challenges. In addition, being aware of the importance of high-quality health services and the " +
                            "importance of containing the financial expenses allocated to them, here comes the necessity to establish" +
                            " specialized companies for health insurance management with capabilities and expertise to meet the need " +
                            "for such services.</span></p>\n" +
                            "<p style=\"margin: 6pt 0in; line-height: 200%; font-size: 15px; text-align: justify;\"><span style='font-family: \"Codec Cold\"; font-size: 16px; line-height: 200%; color: rgb(13, 13, 13);'>For this reason, Medexa was launched as a private joint stock company in 1999&nbsp;</span><span style='font-family: \"Codec Cold\"; font-size: 16px; line-height: 200%; color: rgb(13, 13, 13);'>by experts specialized in health insurance management. The company expanded through the spreading of subsidiary companies in several countries including in addition to Jordan, Syria, Libya, Egypt, Tunisia Ivory Coast, Turkey, and Germany,</span><span style=\"font-size: 16px; line-height: 200%; color: rgb(13, 13, 13);\">\n        <font face=\"Arial, sans-serif\">&nbsp;</font>\n    </span><span style='font-family: \"Codec Cold\"; font-size: 16px; line-height: 200%; color: rgb(13, 13, 13);'>and including Medexa group partners with a total capital of the group fifty million USD (50 million $ ) .</span><br><br><span style='font-family: \"Codec Cold\"; font-size: 16px; line-height: 200%; color: rgb(13, 13, 13);'><span style='font-size:16px;line-height:107%;font-family:\"Codec Cold\";color:#0D0D0D;'>Medexa is an abbreviation for (Medical Expenses Administration) which means health insurance management with the concept of third-party administration to administer the expenses of policies for insurance companies and self-funding schemes.</span></span><br><br></p>\n" +
                            "<div align=\"center\">\n" +
                            "    <table style=\"width:110.0%;border-collapse:collapse;border:none;\">\n" +
                            "        <tbody>\n" +
                            "            <tr>\n" +
                            "                <td style=\"width:181.8pt;padding:0in 5.4pt 0in 5.4pt;\">\n" +
                            "                    <p style='margin-top:6.0pt;margin-right:0in;margin-bottom:  6.0pt;margin-left:0in;line-height:normal;font-size:15px;font-family:\"Calibri\",sans-serif;'><span style='font-size:16px;font-family:\"Codec Cold Logo\";color:#0D0D0D;'><strong>Our vision</strong></span></p>\n" +
                            "                </td>\n" +
                            "            </tr>\n" +
                            "            <tr>\n" +
                            "                <td style=\"width: 181.8pt;padding: 0in 5.4pt;vertical-align: top;\">\n" +
                            "                    <p><span style='font-family:\"Codec Cold\";color:#0D0D0D;'>To achieve a leading position in providing electronic health insurance services at the local and international levels.</span></p>\n" +
                            "                </td>\n" +
                            "            </tr>\n" +
                            "        </tbody>\n" +
                            "    </table>\n" +
                            "</div>\n" +
                            "<div align=\"center\" style='margin-top:0in;margin-right:0in;margin-bottom:8.0pt;margin-left:0in;line-height:107%;font-size:15px;font-family:\"Calibri\",sans-serif;'>\n" +
                            "    <table style=\"width:110.0%;border-collapse:collapse;border:none;\">\n" +
                            "        <tbody>\n" +
                            "            <tr>\n" +
                            "                <td style=\"width:181.8pt;padding:0in 5.4pt 0in 5.4pt;\">\n" +
                            "                    <p style='margin-top:6.0pt;margin-right:0in;margin-bottom:  6.0pt;margin-left:0in;line-height:normal;font-size:15px;font-family:\"Calibri\",sans-serif;'><span style='font-size:16px;font-family:\"Codec Cold Logo\";color:#0D0D0D;'><strong><strong>Our Target</strong></strong></span></p>\n" +
                            "                </td>\n" +
                            "            </tr>\n" +
                            "            <tr>\n" +
                            "                <td style=\"width: 181.8pt;padding: 0in 5.4pt;height: 2.3in;vertical-align: top;\">\n" +
                            "                    <p style='margin-top:6.0pt;margin-right:0in;margin-bottom:  6.0pt;margin-left:0in;line-height:200%;font-size:15px;font-family:\"Calibri\",sans-serif;'><span style='font-family:\"Codec Cold\";color:#0D0D0D;'>Providing distinguished healthcare services through the adoption of modern international standards in the management, analysis, and investigation of medical claims, which depend on modern international codes that have been developed and approved by the World Health Organization (WHO) for the purposes of implementing the e-health project.</span></p>\n" +
                            "                </td>\n" +
                            "            </tr>\n" +
                            "        </tbody>\n" +
                            "    </table>\n" +
                            "</div>\n" +
                            "<p style='margin-top:6.0pt;margin-right:0in;margin-bottom:6.0pt;margin-left:0in;line-height:200%;font-size:15px;font-family:\"Calibri\",sans-serif;text-align:justify;'><strong><strong><br><br></strong></strong></p>\n" +
                            "<p><strong><br></strong></p>"
                )
            }
        } else {
            // Covers every language code other than 1 and repeats the same API-level split as the
            // English branch, for the same reason. The Arabic markup marks paragraphs and spans
            // with dir="RTL" and wraps Latin phrases in dir="LTR" spans. Html.fromHtml does not
            // turn dir attributes into spans. On screen, line direction and the placement of
            // embedded Latin words come from the TextView's own bidirectional text handling of the
            // characters.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // API 24 and later path for the Arabic text. The same fromHtml rules apply as for
                // the English string: whitespace collapses, block elements get blank-line
                // separation, table tags become plain paragraphs, and font-family, margin and
                // width styles are not applied. Unlike the English markup, this string ends at the
                // last closing div with no empty trailing paragraphs, so the Arabic page has no
                // extra blank lines at its end.
                findViewById<TextView>(R.id.textView24).text = Html.fromHtml(
                    "<p dir=\"RTL\" style='margin-top:6.0pt;margin-right:0in;margin-bottom:6.0pt;margin-left:0in;" +
                            "line-height:200%;font-size:15px;font-family:\"Calibri\",sans-serif;text-align:right;'>" +
                            "<span style='font-family:\"GE SS Two Bold\",serif;color:#0D0D0D;'>" +
                            "<strong>إنطلاقة الشركة:</strong></span></p>\n" +
                            "<p dir=\"RTL\" style='margin-top:6.0pt;margin-right:0in;margin-bottom:6.0pt;margin-left:0in;line-height:200%;" +
                            "font-size:15px;font-family:\"Calibri\",sans-serif;text-align:justify;'><span style='font-family:" +
                            "\"GE SS Two Light\",serif;color:#0D0D0D;'>إن السيطرة على الكلفة العالية للخدمات الصحية " +
                            "وإحتوائها وتوفير الرعاية الصحية ذات جودة عالية في نفس الوقت تعتبر من أهم التحديات. وفي ظل نمو إدراك " +
                            "الشركات والأفراد لأهمية الخدمات الصحية ذات الجودة العالية و أهمية احتواء النفقات المالية المخصصة لها " +
                            "فقد اصبحت هناك ضرورة الى انشاء شركات متخصصة في ادارة التامين الصحي تمتلك القدرات والخبرات لتلبية " +
                            "الحاجة الى مثل هذة الخدمات.&nbsp;</span></p>\n" +
                            "<p dir=\"RTL\" style='margin-top:6.0pt;margin-right:0in;margin-bottom:6.0pt;margin-left:0in;line-height:200%;" +
                            "font-size:15px;font-family:\"Calibri\",sans-serif;text-align:justify;'><span style='font-family:" +
                            "\"GE SS Two Light\",serif;color:#0D0D0D;'>ولهاذا السبب</span><span style='font-family:" +
                            "\"GE SS Two Light\",serif;color:#0D0D0D;'>،</span><span style='font-family:\"GE SS Two Light\"" +
                            ",serif;color:#0D0D0D;'>&nbsp;تم إطلاق الشركة العربية لإدارة النفقات الصحية&nbsp;</span><span style='" +
                            "font-family:\"GE SS Two Light\",serif;color:#0D0D0D;'>(ميديكسا)&nbsp;</span><span style='" +
                            "font-family:\"GE SS Two Light\",serif;color:#0D0D0D;'>كشركة مساهمة خاصة في الأردن في عام 1999 على " +
                            "يد خبراء متخصصون في مجال إدارة التأمين. وقد توسعت الشركة من خلال انتشار شركات تابعة لها في عدة دول " +
                            "تضم بالإضافة الى الأردن كل من سوريا وليبيا ومصر وتونس وساحل العاج وتركيا والمانيا بالاضافه الى " +
                            "مجموعه شركاء ميديكسا في الاردن وكندا بحيث اصبح رأس المال الإجمالي للمجموعة حوالي خمسون مليون &nbsp;" +
                            "دولار أمريكي ( 50 مليون دولار امريكي ) .</span></p>\n" +
                            "<p dir=\"RTL\" style='margin-top:6.0pt;margin-right:0in;margin-bottom:6.0pt;margin-left:0in;line-height:200%;" +
                            "font-size:15px;font-family:\"Calibri\",sans-serif;text-align:justify;'><span style='font-family:" +
                            "\"GE SS Two Light\",serif;color:#0D0D0D;'>إن كلمة ميديكسا &nbsp;</span><span dir=\"LTR\" style='" +
                            "font-family:\"Arial\",sans-serif;color:#0D0D0D;'>&nbsp; Medexa</span><span style='font-family:" +
                            "\"GE SS Two Light\",serif;color:#0D0D0D;'>تعني إختصاراً لـ&nbsp;</span><span dir=\"LTR\" style='" +
                            "font-family:\"Arial\",sans-serif;color:#0D0D0D;'>Medical Expenses Administration&nbsp;</span><span " +
                            "style='font-family:\"GE SS Two Light\",serif;color:#0D0D0D;'>&nbsp;أي إدارة النفقات " +
                            "الصحية وهي بذلك تقوم على مبدأ الطرف الإداري الثالث لإدارة برامج التأمين الصحي لشركات التأمين " +
                            "وصناديق التأمين ذاتية التمويل.</span><br><br></p>\n" +
                            "<div align=\"center\" style='margin-top:0in;margin-right:0in;margin-bottom:8.0pt;margin-left:0in;" +
                            "line-height:107%;font-size:15px;font-family:\"Calibri\",sans-serif;'>\n" +
                            "    <table style=\"width:110.0%;border-collapse:collapse;border:none;\">\n" +
                            "        <tbody>\n" +
                            "            <tr>\n" +
                            "                <td style=\"width:150.6pt;padding:0in 5.4pt 0in 5.4pt;\">\n" +
                            "                    <p style='margin-top:0in;margin-right:0in;margin-bottom:0in;margin-left:0in;line-height:normal;font-size:15px;font-family:\"Calibri\",sans-serif;text-align:right;'>" +
                            "<span dir=\"RTL\" style='font-size:16px;font-family:\"GE SS Two Bold\",serif;color:#0D0D0D;'>" +
                            "<strong>رؤيتنا</strong></span></p>\n" +
                            "                </td>\n" +
                            "            </tr>\n" +
                            "            <tr>\n" +
                            "                <td style=\"width: 150.6pt;padding: 0in 5.4pt;vertical-align: top;\">\n" +
                            "                    <p style='margin-top:6.0pt;margin-right:0in;margin-bottom:6.0pt;margin-left:0in;" +
                            "line-height:150%;font-size:15px;font-family:\"Calibri\",sans-serif;text-align:right;'><span dir=\"RTL\" " +
                            "style='font-family:\"GE SS Two Light\",serif;color:#0D0D0D;'>تحقيق مركز ريادي في تقديم الخدمات " +
                            "التأمينية الصحية الالكترونية على المستويين المحلي و الأقليمي.</span></p>\n" +
                            "                </td>\n" +
                            "            </tr>\n" +
                            "        </tbody>\n" +
                            "    </table>\n" +
                            "</div>\n" +
                            "<div align=\"center\" style='margin-top:0in;margin-right:0in;margin-bottom:8.0pt;margin-left:0in;line-height:107%;font-size:15px;font-family:\"Calibri\",sans-serif;'>\n" +
                            "    <table style=\"width:110.0%;border-collapse:collapse;border:none;\">\n" +
                            "        <tbody>\n" +
                            "            <tr>\n" +
                            "                <td style=\"width:150.6pt;padding:0in 5.4pt 0in 5.4pt;\">\n" +
                            "                    <p style='margin-top:0in;margin-right:0in;margin-bottom:0in;margin-left:0in;line-height:normal;font-size:15px;font-family:\"Calibri\",sans-serif;text-align:right;'><span dir=\"RTL\" style='font-size:16px;font-family:\"GE SS Two Bold\",serif;color:#0D0D0D;'><strong>هدفنا</strong></span></p>\n" +
                            "                </td>\n" +
                            "            </tr>\n" +
                            "            <tr>\n" +
                            "                <td style=\"width: 150.6pt;padding: 0in 5.4pt;height: 2.3in;vertical-align: top;\">\n" +
                            "                    <p style='margin-top:6.0pt;margin-right:0in;margin-bottom:6.0pt;margin-left:0in;line-height:150%;font-size:15px;font-family:\"Calibri\",sans-serif;text-align:right;'><span dir=\"RTL\" style='font-family:\"GE SS Two Light\",serif;color:#0D0D0D;'>تقديم خدمات رعاية الصحية مميزة من خلال إعتماد المعايير العالمية الحديثة في إدارة وتحليل وتدقيق المطالبات الطبية والتي تعتمد على الترميزات العالمية الحديثة والتي \u064fطورت أو تم إعتمادها من قبل منظمة الصحة العالمية&nbsp;</span><span style=\"color:#0D0D0D;\">WHO</span><span dir=\"RTL\" style='font-family:\"GE SS Two Light\",serif;color:#0D0D0D;'>&nbsp;وذلك لغايات تطبيق مشروع الصحة الإلكترونية&nbsp;</span><span style=\"color:#0D0D0D;\">e-health</span><span dir=\"RTL\" style='font-family:\"GE SS Two Light\",serif;color:#0D0D0D;'>.</span></p>\n" +
                            "                </td>\n" +
                            "            </tr>\n" +
                            "        </tbody>\n" +
                            "    </table>\n" +
                            "</div>", Html.FROM_HTML_MODE_LEGACY
                )
            } else {
                // Pre-API-24 path for the Arabic text, using the one-argument overload. The string
                // is the same markup as the one in the API 24 Arabic branch, and it renders the
                // same way because that branch passes FROM_HTML_MODE_LEGACY. Wording changes must
                // be made in both Arabic copies, and matching changes in the two English copies if
                // the languages are meant to stay parallel. Otherwise users see different content
                // depending on their device's API level.
                findViewById<TextView>(R.id.textView24).text = Html.fromHtml(
                    "<p dir=\"RTL\" style='margin-top:6.0pt;margin-right:0in;margin-bottom:6.0pt;margin-left:0in;" +
                            "line-height:200%;font-size:15px;font-family:\"Calibri\",sans-serif;text-align:right;'>" +
                            "<span style='font-family:\"GE SS Two Bold\",serif;color:#0D0D0D;'>" +
                            "<strong>إنطلاقة الشركة:</strong></span></p>\n" +
                            "<p dir=\"RTL\" style='margin-top:6.0pt;margin-right:0in;margin-bottom:6.0pt;margin-left:0in;line-height:200%;" +
                            "font-size:15px;font-family:\"Calibri\",sans-serif;text-align:justify;'><span style='font-family:" +
                            "\"GE SS Two Light\",serif;color:#0D0D0D;'>إن السيطرة على الكلفة العالية للخدمات الصحية " +
                            "وإحتوائها وتوفير الرعاية الصحية ذات جودة عالية في نفس الوقت تعتبر من أهم التحديات. وفي ظل نمو إدراك " +
                            "الشركات والأفراد لأهمية الخدمات الصحية ذات الجودة العالية و أهمية احتواء النفقات المالية المخصصة لها " +
                            "فقد اصبحت هناك ضرورة الى انشاء شركات متخصصة في ادارة التامين الصحي تمتلك القدرات والخبرات لتلبية " +
                            "الحاجة الى مثل هذة الخدمات.&nbsp;</span></p>\n" +
                            "<p dir=\"RTL\" style='margin-top:6.0pt;margin-right:0in;margin-bottom:6.0pt;margin-left:0in;line-height:200%;" +
                            "font-size:15px;font-family:\"Calibri\",sans-serif;text-align:justify;'><span style='font-family:" +
                            "\"GE SS Two Light\",serif;color:#0D0D0D;'>ولهاذا السبب</span><span style='font-family:" +
                            "\"GE SS Two Light\",serif;color:#0D0D0D;'>،</span><span style='font-family:\"GE SS Two Light\"" +
                            ",serif;color:#0D0D0D;'>&nbsp;تم إطلاق الشركة العربية لإدارة النفقات الصحية&nbsp;</span><span style='" +
                            "font-family:\"GE SS Two Light\",serif;color:#0D0D0D;'>(ميديكسا)&nbsp;</span><span style='" +
                            "font-family:\"GE SS Two Light\",serif;color:#0D0D0D;'>كشركة مساهمة خاصة في الأردن في عام 1999 على " +
                            "يد خبراء متخصصون في مجال إدارة التأمين. وقد توسعت الشركة من خلال انتشار شركات تابعة لها في عدة دول " +
                            "تضم بالإضافة الى الأردن كل من سوريا وليبيا ومصر وتونس وساحل العاج وتركيا والمانيا بالاضافه الى " +
                            "مجموعه شركاء ميديكسا في الاردن وكندا بحيث اصبح رأس المال الإجمالي للمجموعة حوالي خمسون مليون &nbsp;" +
                            "دولار أمريكي ( 50 مليون دولار امريكي ) .</span></p>\n" +
                            "<p dir=\"RTL\" style='margin-top:6.0pt;margin-right:0in;margin-bottom:6.0pt;margin-left:0in;line-height:200%;" +
                            "font-size:15px;font-family:\"Calibri\",sans-serif;text-align:justify;'><span style='font-family:" +
                            "\"GE SS Two Light\",serif;color:#0D0D0D;'>إن كلمة ميديكسا &nbsp;</span><span dir=\"LTR\" style='" +
                            "font-family:\"Arial\",sans-serif;color:#0D0D0D;'>&nbsp; Medexa</span><span style='font-family:" +
                            "\"GE SS Two Light\",serif;color:#0D0D0D;'>تعني إختصاراً لـ&nbsp;</span><span dir=\"LTR\" style='" +
                            "font-family:\"Arial\",sans-serif;color:#0D0D0D;'>Medical Expenses Administration&nbsp;</span><span " +
                            "style='font-family:\"GE SS Two Light\",serif;color:#0D0D0D;'>&nbsp;أي إدارة النفقات " +
                            "الصحية وهي بذلك تقوم على مبدأ الطرف الإداري الثالث لإدارة برامج التأمين الصحي لشركات التأمين " +
                            "وصناديق التأمين ذاتية التمويل.</span><br><br></p>\n" +
                            "<div align=\"center\" style='margin-top:0in;margin-right:0in;margin-bottom:8.0pt;margin-left:0in;" +
                            "line-height:107%;font-size:15px;font-family:\"Calibri\",sans-serif;'>\n" +
                            "    <table style=\"width:110.0%;border-collapse:collapse;border:none;\">\n" +
                            "        <tbody>\n" +
                            "            <tr>\n" +
                            "                <td style=\"width:150.6pt;padding:0in 5.4pt 0in 5.4pt;\">\n" +
                            "                    <p style='margin-top:0in;margin-right:0in;margin-bottom:0in;margin-left:0in;line-height:normal;font-size:15px;font-family:\"Calibri\",sans-serif;text-align:right;'>" +
                            "<span dir=\"RTL\" style='font-size:16px;font-family:\"GE SS Two Bold\",serif;color:#0D0D0D;'>" +
                            "<strong>رؤيتنا</strong></span></p>\n" +
                            "                </td>\n" +
                            "            </tr>\n" +
                            "            <tr>\n" +
                            "                <td style=\"width: 150.6pt;padding: 0in 5.4pt;vertical-align: top;\">\n" +
                            "                    <p style='margin-top:6.0pt;margin-right:0in;margin-bottom:6.0pt;margin-left:0in;" +
                            "line-height:150%;font-size:15px;font-family:\"Calibri\",sans-serif;text-align:right;'><span dir=\"RTL\" " +
                            "style='font-family:\"GE SS Two Light\",serif;color:#0D0D0D;'>تحقيق مركز ريادي في تقديم الخدمات " +
                            "التأمينية الصحية الالكترونية على المستويين المحلي و الأقليمي.</span></p>\n" +
                            "                </td>\n" +
                            "            </tr>\n" +
                            "        </tbody>\n" +
                            "    </table>\n" +
                            "</div>\n" +
                            "<div align=\"center\" style='margin-top:0in;margin-right:0in;margin-bottom:8.0pt;margin-left:0in;line-height:107%;font-size:15px;font-family:\"Calibri\",sans-serif;'>\n" +
                            "    <table style=\"width:110.0%;border-collapse:collapse;border:none;\">\n" +
                            "        <tbody>\n" +
                            "            <tr>\n" +
                            "                <td style=\"width:150.6pt;padding:0in 5.4pt 0in 5.4pt;\">\n" +
                            "                    <p style='margin-top:0in;margin-right:0in;margin-bottom:0in;margin-left:0in;line-height:normal;font-size:15px;font-family:\"Calibri\",sans-serif;text-align:right;'><span dir=\"RTL\" style='font-size:16px;font-family:\"GE SS Two Bold\",serif;color:#0D0D0D;'><strong>هدفنا</strong></span></p>\n" +
                            "                </td>\n" +
                            "            </tr>\n" +
                            "            <tr>\n" +
                            "                <td style=\"width: 150.6pt;padding: 0in 5.4pt;height: 2.3in;vertical-align: top;\">\n" +
                            "                    <p style='margin-top:6.0pt;margin-right:0in;margin-bottom:6.0pt;margin-left:0in;line-height:150%;font-size:15px;font-family:\"Calibri\",sans-serif;text-align:right;'><span dir=\"RTL\" style='font-family:\"GE SS Two Light\",serif;color:#0D0D0D;'>تقديم خدمات رعاية الصحية مميزة من خلال إعتماد المعايير العالمية الحديثة في إدارة وتحليل وتدقيق المطالبات الطبية والتي تعتمد على الترميزات العالمية الحديثة والتي \u064fطورت أو تم إعتمادها من قبل منظمة الصحة العالمية&nbsp;</span><span style=\"color:#0D0D0D;\">WHO</span><span dir=\"RTL\" style='font-family:\"GE SS Two Light\",serif;color:#0D0D0D;'>&nbsp;وذلك لغايات تطبيق مشروع الصحة الإلكترونية&nbsp;</span><span style=\"color:#0D0D0D;\">e-health</span><span dir=\"RTL\" style='font-family:\"GE SS Two Light\",serif;color:#0D0D0D;'>.</span></p>\n" +
                            "                </td>\n" +
                            "            </tr>\n" +
                            "        </tbody>\n" +
                            "    </table>\n" +
                            "</div>"
                )
            }
        }
    }
}
