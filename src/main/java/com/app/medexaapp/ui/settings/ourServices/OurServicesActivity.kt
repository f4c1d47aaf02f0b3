/*
 * Shows a fixed two-language description of services in one text view, with a back image that
 * leaves the screen. On creation it inflates the layout, wires the back image, reads the language
 * value from the shared CacheManager instance once, and picks one of two HTML string literals.
 * That markup becomes styled text through Html.fromHtml: the two-argument form on Android N and
 * above, the one-argument form on older devices. The text is chosen only during creation, so a
 * language change made while this screen is open appears only after the activity is created again.
 */
package com.app.medexaapp.ui.settings.ourServices

import android.os.Build
import android.os.Bundle
import android.text.Html
import android.widget.ImageView
import android.widget.TextView

import com.app.medexaapp.R
import com.app.medexaapp.manager.CacheManager
import com.app.medexaapp.ui.base.BaseActivity

/**
 * Holds no fields of its own, and everything it shows comes from string literals. Nothing needs
 * saving for a configuration change: a rotation runs onCreate again and rebuilds the same text
 * from the same literals and the same cached language value.
 */
class OurServicesActivity : BaseActivity(){
    /**
     * savedInstanceState is passed to the superclass and not read here, so a fresh start and a
     * restored one give the same screen. The order of steps matters: superclass setup, then the
     * layout, then the view lookups, then the text.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // The superclass call has to come first. Android throws SuperNotCalledException when an
        // activity's onCreate does not call through, and it lets BaseActivity do its own setup
        // before this screen's views exist.
        super.onCreate(savedInstanceState)
        // This must run before any findViewById call. Until the layout is set the activity has no
        // view hierarchy, so the lookups would return null and the property accesses below would
        // throw a NullPointerException. The layout must therefore contain an ImageView with id
        // backServices and a TextView with id textView24.
        setContentView(R.layout.activity_our_services)
        // A Kotlin lambda does not rebind this, so inside the listener this still means the
        // activity. The listener keeps a reference to the activity only as long as the view
        // exists, which is the activity's own lifetime.
        findViewById<ImageView>(R.id.backServices).setOnClickListener {
            // Going through onBackPressed, rather than finishing directly, makes the arrow behave
            // exactly like the system back key, including any back handling defined higher in the
            // class hierarchy. With the default handling, the activity finishes and the previous
            // screen comes back.
            this.onBackPressed()
        }
        // lang 1 shows the English text, anything else the Arabic one
        if (CacheManager.getInstance().lang == 1) {
            // Html.fromHtml(String, Int) only exists from API 24. Calling it on an older device
            // fails at runtime with NoSuchMethodError, so this check must wrap it. From API 24 the
            // one-argument form is deprecated and behaves like FROM_HTML_MODE_LEGACY, so both
            // branches produce the same text on any device that could run either.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // The lettered and numbered points are plain characters separated by br tags, not
                // list markup, so they look the same on every API level. Each br becomes one
                // newline: for example, the pair of br tags between items 1 and 2 gives two
                // newlines, that is, one empty line. In legacy mode the closing p tag adds more
                // trailing space after the block. The non-breaking space after the bold title is
                // not folded away like an ordinary space.
                findViewById<TextView>(R.id.textView24).text =  Html.fromHtml("<p><strong>Medexa Services&nbsp;<br /><br /></strong>The existence of a strategic partnership with an advanced software company (CoreTech) has contributed to the production of advanced digital programs and applications that have artificial intelligence so these programs are able to manage health insurance contracts with high quality and professionalism according to the following:<br /><br />1- Having information systems adopting international codes approved by WHO with distinctive specifications that qualified the company to reach high accuracy in controlling health insurance expenses.<br /><br />2- The group created a research development center to study the international codes and apply them in health insurance management, and work continuously to develop and update work mechanisms in order to reach accuracy in serving all insurance parties.<br /><br />3- Introducing the first digital transformation which resulted in development of health insurance services, which have the following benefits:<br /><br /><br />a. Verification of the patient’s identity to ensure providing the service for the insured member only, and ensures false claims are not settled.<br />b. Creating a medical file for each patient.<br />c. Ensure that debits of the insured members are not recorded because of prior implementation of the system.<br />d. Automated and prior monitoring to prevent the frequency of procedures.<br />e. Ensures the patient is eligible to benefit from health insurance on the claim occurrence date.<br />f. Ensures the medical provider is eligible for treatment during claim occurrence. <br />g. Verify that medical diagnosis for the patient is not subjected to special conditions.<br />h. Ensures matching diagnosis, treatment, and procedures with the patient’s age and gender. <br />i. Ensures matching medical procedure prices with medical network prices.<br />j. Ensures matching medical procedures with health insurance instructions according to the coverage.<br />k. Preventing frequency of dispensing treatments within a specific period of time.<br />l. Verify the coverage of the medical diagnosis according to health insurance instructions.<br />m. Checking financial limit for medical diagnosis.<br />n. Checking for other conditions that may be defined through health insurance instructions.<strong><br /></strong></p>",Html.FROM_HTML_MODE_LEGACY)
            }else  {
                // This one-argument call runs only below API 24, using the older framework parser.
                // Its literal must stay identical to the one in the N branch. An edit made to only
                // one of them leaves older devices showing different English text from newer ones.
                findViewById<TextView>(R.id.textView24).text =  Html.fromHtml("<p><strong>Medexa Services&nbsp;<br /><br /></strong>The existence of a strategic partnership with an advanced software company (CoreTech) has contributed to the production of advanced digital programs and applications that have artificial intelligence so these programs are able to manage health insurance contracts with high quality and professionalism according to the following:<br /><br />1- Having information systems adopting international codes approved by WHO with distinctive specifications that qualified the company to reach high accuracy in controlling health insurance expenses.<br /><br />2- The group created a research development center to study the international codes and apply them in health insurance management, and work continuously to develop and update work mechanisms in order to reach accuracy in serving all insurance parties.<br /><br />3- Introducing the first digital transformation which resulted in development of health insurance services, which have the following benefits:<br /><br /><br />a. Verification of the patient’s identity to ensure providing the service for the insured member only, and ensures false claims are not settled.<br />b. Creating a medical file for each patient.<br />c. Ensure that debits of the insured members are not recorded because of prior implementation of the system.<br />d. Automated and prior monitoring to prevent the frequency of procedures.<br />e. Ensures the patient is eligible to benefit from health insurance on the claim occurrence date.<br />f. Ensures the medical provider is eligible for treatment during claim occurrence. <br />g. Verify that medical diagnosis for the patient is not subjected to special conditions.<br />h. Ensures matching diagnosis, treatment, and procedures with the patient’s age and gender. <br />i. Ensures matching medical procedure prices with medical network prices.<br />j. Ensures matching medical procedures with health insurance instructions according to the coverage.<br />k. Preventing frequency of dispensing treatments within a specific period of time.<br />l. Verify the coverage of the medical diagnosis according to health insurance instructions.<br />m. Checking financial limit for medical diagnosis.<br />n. Checking for other conditions that may be defined through health insurance instructions.<strong><br /></strong></p>")

            }


        }else{
            // Reached for every language value other than 1, including a value that was never set,
            // if the cache reports it as something else. The same API gate as the English branch
            // applies. The markup mixes tags the framework parser understands (div, p, span,
            // strong, br, ul, ol, li) with table tags that it drops while keeping their text, so
            // the heading and the opening paragraph appear as ordinary stacked blocks. The final
            // paragraph, made only of non-breaking spaces, survives whitespace folding and leaves
            // a blank line at the end of the text.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
                // The embedded newlines and indentation only lay out the source. fromHtml folds
                // runs of whitespace into single spaces, which is why &nbsp; is used wherever a
                // visible gap is wanted. fromHtml has no table layout and does not apply width,
                // margin, font-family or line-height from style attributes, so changing those
                // values has no visible effect. Keep this string equal to the one on the pre-N
                // branch.
                findViewById<TextView>(R.id.textView24).text =  Html.fromHtml("<div align=\"center\" style='margin-top:0in;margin-right:0in;margin-bottom:8.0pt;margin-left:0in;line-height:107%;font-size:15px;font-family:\"Calibri\",sans-serif;'>\n" +
                        "    <table style=\"width:110.0%;border-collapse:collapse;border:none;\">\n" +
                        "        <tbody>\n" +
                        "            <tr>\n" +
                        "                <td style=\"width: 558.6pt;padding: 0in 5.4pt;vertical-align: bottom;\">\n" +
                        "                    <div style='margin-top:0in;margin-right:0in;margin-bottom:8.0pt;margin-left:0in;line-height:107%;font-size:15px;font-family:\"Calibri\",sans-serif;'>\n" +
                        "                        <p><span style='line-height:150%;font-family:\"GE SS Two Bold\",serif;font-family:\"GE SS Two Bold\",serif;font-size:12.0pt;color:#0D0D0D;'><strong>خدمات ميديكسا</strong></span></p>\n" +
                        "                    </div>\n" +
                        "                </td>\n" +
                        "            </tr>\n" +
                        "            <tr>\n" +
                        "                <td style=\"width: 558.6pt;padding: 0in 5.4pt;height: 1in;vertical-align: top;\">\n" +
                        "                    <div align=\"center\" style='margin-top:0in;margin-right:0in;margin-bottom:8.0pt;margin-left:0in;line-height:107%;font-size:15px;font-family:\"Calibri\",sans-serif;'>\n" +
                        "                        <table style=\"width:110.0%;border-collapse:collapse;border:none;\">\n" +
                        "                            <tbody>\n" +
                        "                                <tr>\n" +
                        "                                    <td style=\"width: 558.6pt;padding: 0in 5.4pt;height: 1in;vertical-align: top;\">\n" +
                        "                                        <p dir=\"RTL\" style='margin-top:6.0pt;margin-right:0in;margin-bottom:6.0pt;margin-left:0in;line-height:150%;font-size:15px;font-family:\"Calibri\",sans-serif;text-align:right;'><span style='font-family:\"GE SS Two Light\",serif;color:#0D0D0D;'>إن وجود شراكة إستراتيجية مع شركة برمجيات متطورة&nbsp;</span><span dir=\"LTR\" style='font-family:\"Arial\",sans-serif;color:#0D0D0D;'>&nbsp;)</span><span style='font-family:\"GE SS Two Light\",serif;color:#0D0D0D;'>العمق &nbsp; (</span><span dir=\"LTR\" style='font-family:  \"Codec Cold Logo\";color:#0D0D0D;'>CoreTech</span><span style='font-family:\"GE SS Two Light\",serif;color:#0D0D0D;'>)</span><span dir=\"LTR\" style='font-family:\"Arial\",sans-serif;color:#0D0D0D;'>&nbsp;(</span><span style='font-family:\"GE SS Two Light\",serif;color:#0D0D0D;'>،</span><span dir=\"LTR\" style='font-family:\"Arial\",sans-serif;color:#0D0D0D;'>&nbsp;</span><span style='font-family:\"GE SS Two Light\",serif;color:#0D0D0D;'>قد ساهم في إنتاج برامج رقمية متطورة تمتلك ذكاء إصطناعي بحيث تمتلك تلك البرامج القدرة على إدارة عقود التأمين الصحي بمهنية واحتراف عالي الجودة وفق المقومات التالية:</span></p>\n" +
                        "                                    </td>\n" +
                        "                                </tr>\n" +
                        "                            </tbody>\n" +
                        "                        </table>\n" +
                        "                    </div>\n" +
                        "                </td>\n" +
                        "            </tr>\n" +
                        "        </tbody>\n" +
                        "    </table>\n" +
                        "</div>\n" +
                        "<ol style=\"list-style-type: undefined;margin-left:-0.5in;\">\n" +
                        "    <li><span style='font-family:\"GE SS Two Light\",serif;color:#0D0D0D;'>إمتلاك أنظمة معلومات تتبنى ترميزات عالمية موحدة وموافق عليها من قبل منظمة الصحة العالمية&nbsp;</span><span dir=\"LTR\" style='font-family:\"Arial\",sans-serif;color:#0D0D0D;'>WHO</span><span style='font-family:\"GE SS Two Light\",serif;'>&nbsp;ذات مواصفات&nbsp;</span><br>\n" +
                        "        <span style='font-family:\"GE SS Two Light\",serif;'>مميزة أهلت الشركة للتوصل إلى دقة عالية في ضبط نفقات التأمين الصحي.</span><br><br>\n" +
                        "    </li>\n" +
                        "    <li><span style='font-family:\"GE SS Two Light\",serif;color:#0D0D0D;'>قامت المجموعة بإستحداث مركز أبحاث متطور لغايات دراسة الترميزات العالمية وتطبيقها في إدارة التأمين الصحي</span><br>\n" +
                        "        <span style='font-family:\"GE SS Two Light\",serif;color:#0D0D0D;'>&nbsp;على كافة الأوجه، والعمل بشكل مستمر على تطوير وتحديث آليات العمل بهدف الوصول إلى دقة ومثالية في خدمة كافة أطراف العلاقة التامينية.</span></li>\n" +
                        "</ol>\n" +
                        "<p><span dir=\"RTL\" style='font-size:15px;line-height:107%;font-family:\"GE SS Two Light\",serif;color:#0D0D0D;'>&nbsp; &nbsp;استخدام نظام متخصص لادارة النفقات الصحية مما نتج عنه تطوير شامل في خدمات التامين الصحي;والذي يتمتع بالفوائد التالية:</span></p>\n" +
                        "<ul style=\"list-style-type: disc;margin-left:-0.5in;\">\n" +
                        "    <li><span style='line-height:150%;font-family:\"GE SS Two Light\",serif;'>إنشاء ملف طبي خاص لكل مريض</span></li>\n" +
                        "    <li><span style='line-height:150%;font-family:\"GE SS Two Light\",serif;'>تقليص حجم الذمم على االمؤمنين نتيجة التطبيق المسبق للنظام</span></li>\n" +
                        "    <li><span style='line-height:150%;font-family:\"GE SS Two Light\",serif;'>مراقبة آليه ومسبقة لمنع تكرار الإجراءات</span></li>\n" +
                        "    <li><span style='line-height:150%;font-family:\"GE SS Two Light\",serif;'>التأكد من أحقية المريض بالإنتفاع من التأمين الصحي عند تاريخ حدوث المطالبة</span></li>\n" +
                        "    <li><span style='line-height:150%;font-family:\"GE SS Two Light\",serif;'>التأكد من أحقية الجهة الطبية بالمعالجة خلال تاريخ حدوث المطالبة</span></li>\n" +
                        "    <li><span style='line-height:150%;font-family:\"GE SS Two Light\",serif;'>التحقق من أن التشخيص الطبي للمريض غير خاضع إلى شروط خاصة</span></li>\n" +
                        "    <li><span style='line-height:150%;font-family:\"GE SS Two Light\",serif;'>التأكد من مطابقة التشاخيص والعلاجات والإجراءات لعمر وجنس المريض</span></li>\n" +
                        "    <li><span style='line-height:150%;font-family:\"GE SS Two Light\",serif;'>التأكد من مطابقة سعر الإجراء الطبي ومطابقته لأسعار الشبكة الطبية المعتمدة</span></li>\n" +
                        "    <li><span style='line-height:150%;font-family:\"GE SS Two Light\",serif;'>التأكد من مطابقة الإجراء الطبي مع ملف تعليمات التأمين الصحي من حيث التغطية</span></li>\n" +
                        "    <li><span style='line-height:150%;font-family:\"GE SS Two Light\",serif;'>منع تكرار صرف العلاجات ضمن فترة زمنية محددة</span></li>\n" +
                        "    <li><span style='line-height:150%;font-family:\"GE SS Two Light\",serif;'>التحقق من تغطية التشخيص الطبي حسب تعليمات التأمين</span></li>\n" +
                        "    <li><span style='line-height:150%;font-family:\"GE SS Two Light\",serif;'>التحقق من وجود سقف للتشخيص الطبي</span></li>\n" +
                        "    <li>التحقق من وجود أية شروط أخرى يمكن تعريفها من خلال تعليمات التأمين.</li>\n" +
                        "</ul>\n" +
                        "<p><span dir=\"RTL\" style='font-size:13px;line-height:107%;font-family:\"GE SS Two Light\",serif;'>&nbsp; &nbsp; &nbsp;&nbsp;</span></p>",Html.FROM_HTML_MODE_LEGACY)
            }else  {
                // Below API 24 this literal goes through the older parser, which does not apply
                // the style attributes and draws no bullets for the list items. The Arabic text
                // therefore appears without those colours, and with list entries shown as plain
                // lines. The Arabic paragraphs still lay out right to left, because the TextView's
                // default bidirectional handling works from the script itself and not from the dir
                // attributes. Keep this literal identical to the one in the N branch, so that both
                // API ranges show the same words.
                findViewById<TextView>(R.id.textView24)
                    .text =  Html.fromHtml("<div align=\"center\" style='margin-top:0in;margin-right:0in;margin-bottom:8.0pt;margin-left:0in;line-height:107%;font-size:15px;font-family:\"Calibri\",sans-serif;'>\n" +
                            "    <table style=\"width:110.0%;border-collapse:collapse;border:none;\">\n" +
                            "        <tbody>\n" +
                            "            <tr>\n" +
                            "                <td style=\"width: 558.6pt;padding: 0in 5.4pt;vertical-align: bottom;\">\n" +
                            "                    <div style='margin-top:0in;margin-right:0in;margin-bottom:8.0pt;margin-left:0in;line-height:107%;font-size:15px;font-family:\"Calibri\",sans-serif;'>\n" +
                            "                        <p><span style='line-height:150%;font-family:\"GE SS Two Bold\",serif;font-family:\"GE SS Two Bold\",serif;font-size:12.0pt;color:#0D0D0D;'><strong>خدمات ميديكسا</strong></span></p>\n" +
                            "                    </div>\n" +
                            "                </td>\n" +
                            "            </tr>\n" +
                            "            <tr>\n" +
                            "                <td style=\"width: 558.6pt;padding: 0in 5.4pt;height: 1in;vertical-align: top;\">\n" +
                            "                    <div align=\"center\" style='margin-top:0in;margin-right:0in;margin-bottom:8.0pt;margin-left:0in;line-height:107%;font-size:15px;font-family:\"Calibri\",sans-serif;'>\n" +
                            "                        <table style=\"width:110.0%;border-collapse:collapse;border:none;\">\n" +
                            "                            <tbody>\n" +
                            "                                <tr>\n" +
                            "                                    <td style=\"width: 558.6pt;padding: 0in 5.4pt;height: 1in;vertical-align: top;\">\n" +
                            "                                        <p dir=\"RTL\" style='margin-top:6.0pt;margin-right:0in;margin-bottom:6.0pt;margin-left:0in;line-height:150%;font-size:15px;font-family:\"Calibri\",sans-serif;text-align:right;'><span style='font-family:\"GE SS Two Light\",serif;color:#0D0D0D;'>إن وجود شراكة إستراتيجية مع شركة برمجيات متطورة&nbsp;</span><span dir=\"LTR\" style='font-family:\"Arial\",sans-serif;color:#0D0D0D;'>&nbsp;)</span><span style='font-family:\"GE SS Two Light\",serif;color:#0D0D0D;'>العمق &nbsp; (</span><span dir=\"LTR\" style='font-family:  \"Codec Cold Logo\";color:#0D0D0D;'>CoreTech</span><span style='font-family:\"GE SS Two Light\",serif;color:#0D0D0D;'>)</span><span dir=\"LTR\" style='font-family:\"Arial\",sans-serif;color:#0D0D0D;'>&nbsp;(</span><span style='font-family:\"GE SS Two Light\",serif;color:#0D0D0D;'>،</span><span dir=\"LTR\" style='font-family:\"Arial\",sans-serif;color:#0D0D0D;'>&nbsp;</span><span style='font-family:\"GE SS Two Light\",serif;color:#0D0D0D;'>قد ساهم في إنتاج برامج رقمية متطورة تمتلك ذكاء إصطناعي بحيث تمتلك تلك البرامج القدرة على إدارة عقود التأمين الصحي بمهنية واحتراف عالي الجودة وفق المقومات التالية:</span></p>\n" +
                            "                                    </td>\n" +
                            "                                </tr>\n" +
                            "                            </tbody>\n" +
                            "                        </table>\n" +
                            "                    </div>\n" +
                            "                </td>\n" +
                            "            </tr>\n" +
                            "        </tbody>\n" +
                            "    </table>\n" +
                            "</div>\n" +
                            "<ol style=\"list-style-type: undefined;margin-left:-0.5in;\">\n" +
                            "    <li><span style='font-family:\"GE SS Two Light\",serif;color:#0D0D0D;'>إمتلاك أنظمة معلومات تتبنى ترميزات عالمية موحدة وموافق عليها من قبل منظمة الصحة العالمية&nbsp;</span><span dir=\"LTR\" style='font-family:\"Arial\",sans-serif;color:#0D0D0D;'>WHO</span><span style='font-family:\"GE SS Two Light\",serif;'>&nbsp;ذات مواصفات&nbsp;</span><br>\n" +
                            "        <span style='font-family:\"GE SS Two Light\",serif;'>مميزة أهلت الشركة للتوصل إلى دقة عالية في ضبط نفقات التأمين الصحي.</span><br><br>\n" +
                            "    </li>\n" +
                            "    <li><span style='font-family:\"GE SS Two Light\",serif;color:#0D0D0D;'>قامت المجموعة بإستحداث مركز أبحاث متطور لغايات دراسة الترميزات العالمية وتطبيقها في إدارة التأمين الصحي</span><br>\n" +
                            "        <span style='font-family:\"GE SS Two Light\",serif;color:#0D0D0D;'>&nbsp;على كافة الأوجه، والعمل بشكل مستمر على تطوير وتحديث آليات العمل بهدف الوصول إلى دقة ومثالية في خدمة كافة أطراف العلاقة التامينية.</span></li>\n" +
                            "</ol>\n" +
                            "<p><span dir=\"RTL\" style='font-size:15px;line-height:107%;font-family:\"GE SS Two Light\",serif;color:#0D0D0D;'>&nbsp; &nbsp;استخدام نظام متخصص لادارة النفقات الصحية مما نتج عنه تطوير شامل في خدمات التامين الصحي;والذي يتمتع بالفوائد التالية:</span></p>\n" +
                            "<ul style=\"list-style-type: disc;margin-left:-0.5in;\">\n" +
                            "    <li><span style='line-height:150%;font-family:\"GE SS Two Light\",serif;'>إنشاء ملف طبي خاص لكل مريض</span></li>\n" +
                            "    <li><span style='line-height:150%;font-family:\"GE SS Two Light\",serif;'>تقليص حجم الذمم على االمؤمنين نتيجة التطبيق المسبق للنظام</span></li>\n" +
                            "    <li><span style='line-height:150%;font-family:\"GE SS Two Light\",serif;'>مراقبة آليه ومسبقة لمنع تكرار الإجراءات</span></li>\n" +
                            "    <li><span style='line-height:150%;font-family:\"GE SS Two Light\",serif;'>التأكد من أحقية المريض بالإنتفاع من التأمين الصحي عند تاريخ حدوث المطالبة</span></li>\n" +
                            "    <li><span style='line-height:150%;font-family:\"GE SS Two Light\",serif;'>التأكد من أحقية الجهة الطبية بالمعالجة خلال تاريخ حدوث المطالبة</span></li>\n" +
                            "    <li><span style='line-height:150%;font-family:\"GE SS Two Light\",serif;'>التحقق من أن التشخيص الطبي للمريض غير خاضع إلى شروط خاصة</span></li>\n" +
                            "    <li><span style='line-height:150%;font-family:\"GE SS Two Light\",serif;'>التأكد من مطابقة التشاخيص والعلاجات والإجراءات لعمر وجنس المريض</span></li>\n" +
                            "    <li><span style='line-height:150%;font-family:\"GE SS Two Light\",serif;'>التأكد من مطابقة سعر الإجراء الطبي ومطابقته لأسعار الشبكة الطبية المعتمدة</span></li>\n" +
                            "    <li><span style='line-height:150%;font-family:\"GE SS Two Light\",serif;'>التأكد من مطابقة الإجراء الطبي مع ملف تعليمات التأمين الصحي من حيث التغطية</span></li>\n" +
                            "    <li><span style='line-height:150%;font-family:\"GE SS Two Light\",serif;'>منع تكرار صرف العلاجات ضمن فترة زمنية محددة</span></li>\n" +
                            "    <li><span style='line-height:150%;font-family:\"GE SS Two Light\",serif;'>التحقق من تغطية التشخيص الطبي حسب تعليمات التأمين</span></li>\n" +
                            "    <li><span style='line-height:150%;font-family:\"GE SS Two Light\",serif;'>التحقق من وجود سقف للتشخيص الطبي</span></li>\n" +
                            "    <li>التحقق من وجود أية شروط أخرى يمكن تعريفها من خلال تعليمات التأمين.</li>\n" +
                            "</ul>\n" +
                            "<p><span dir=\"RTL\" style='font-size:13px;line-height:107%;font-family:\"GE SS Two Light\",serif;'>&nbsp; &nbsp; &nbsp;&nbsp;</span></p>")

            }

        }
    }
}
