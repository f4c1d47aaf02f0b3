/*
 * Turns Android layout resource ids into data binding objects for this app's layouts, and maps
 * layout tags and binding variable ids to names. A call to getDataBinder takes the resource id,
 * uses INTERNAL_LAYOUT_ID_LOOKUP to find a dense local number from 1 to 58, and switches on that
 * number. Each case checks that the inflated root view's tag names the same layout before it
 * builds the matching binding class. getLayoutId runs the other way, from a tag string back to the
 * resource id, through InnerLayoutIdLookup. convertBrIdToString reads InnerBrLookup. The static
 * tables are filled once, when their class is loaded, and are only read after that.
 */
package com.app.medexaapp;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.medexaapp.databinding.ActivityLoginProviderBindingImpl;
import com.app.medexaapp.databinding.ActivityOtpBindingImpl;
import com.app.medexaapp.databinding.ActivityOtpRestBindingImpl;
import com.app.medexaapp.databinding.AttachDialogBindingImpl;
import com.app.medexaapp.databinding.AttachItemBindingImpl;
import com.app.medexaapp.databinding.CdtlSpinnerDialogBindingImpl;
import com.app.medexaapp.databinding.ClaimDetailsFragmentBindingImpl;
import com.app.medexaapp.databinding.ClaimListItemBindingImpl;
import com.app.medexaapp.databinding.ClaimsExbanableItemBindingImpl;
import com.app.medexaapp.databinding.CldtlListItemBindingImpl;
import com.app.medexaapp.databinding.ClinicDetailsItemBindingImpl;
import com.app.medexaapp.databinding.ClmDtlItemBindingImpl;
import com.app.medexaapp.databinding.ConfirmDeleteBindingImpl;
import com.app.medexaapp.databinding.ConfirmDeleteClaimListBindingImpl;
import com.app.medexaapp.databinding.ConfirmDeleteSymptomsBindingImpl;
import com.app.medexaapp.databinding.ConfirmHcpcDeleteBindingImpl;
import com.app.medexaapp.databinding.ConfirmVspDeleteBindingImpl;
import com.app.medexaapp.databinding.DependItemBindingImpl;
import com.app.medexaapp.databinding.DependItemTwoBindingImpl;
import com.app.medexaapp.databinding.DiagnosisItemBindingImpl;
import com.app.medexaapp.databinding.DrugFragmentBindingImpl;
import com.app.medexaapp.databinding.ExbandableMedicalItemBindingImpl;
import com.app.medexaapp.databinding.FindNavFragmentBindingImpl;
import com.app.medexaapp.databinding.FragmentMapsUserBindingImpl;
import com.app.medexaapp.databinding.FragmentMapsUserHmsBindingImpl;
import com.app.medexaapp.databinding.FragmentNetworkDialogBindingImpl;
import com.app.medexaapp.databinding.FragmentReportsBindingImpl;
import com.app.medexaapp.databinding.GreenToastAlertDialogFragmentBindingImpl;
import com.app.medexaapp.databinding.HomeFragmentBindingImpl;
import com.app.medexaapp.databinding.ICDFragmentBindingImpl;
import com.app.medexaapp.databinding.IcdItemBindingImpl;
import com.app.medexaapp.databinding.IcdListItemBindingImpl;
import com.app.medexaapp.databinding.LoadStateViewBindingImpl;
import com.app.medexaapp.databinding.MarkerInfoContentsBindingImpl;
import com.app.medexaapp.databinding.MedicalRecordItemBindingImpl;
import com.app.medexaapp.databinding.MpItemBindingImpl;
import com.app.medexaapp.databinding.MpSpinnerDialogBindingImpl;
import com.app.medexaapp.databinding.NetworkFragmentBindingImpl;
import com.app.medexaapp.databinding.NetworkItemBindingImpl;
import com.app.medexaapp.databinding.NotesClmDialogBindingImpl;
import com.app.medexaapp.databinding.NotificationItemBindingImpl;
import com.app.medexaapp.databinding.NotificationSeperatorItemBindingImpl;
import com.app.medexaapp.databinding.OpenVisitFragmentBindingImpl;
import com.app.medexaapp.databinding.ProceVisitPlanFragmentBindingImpl;
import com.app.medexaapp.databinding.ProviderHomeFragmentBindingImpl;
import com.app.medexaapp.databinding.QrCodeDialogBindingImpl;
import com.app.medexaapp.databinding.SendFragmentBindingImpl;
import com.app.medexaapp.databinding.SharedAttachDialogBindingImpl;
import com.app.medexaapp.databinding.SliderAttachItemBindingImpl;
import com.app.medexaapp.databinding.SpentAlertDialogBindingImpl;
import com.app.medexaapp.databinding.SubsMedicalRecordFragmentBindingImpl;
import com.app.medexaapp.databinding.SymptomsFragmentBindingImpl;
import com.app.medexaapp.databinding.SymptomsListItemBindingImpl;
import com.app.medexaapp.databinding.ToastAlertDialogFragmentBindingImpl;
import com.app.medexaapp.databinding.VisitFragmentBindingImpl;
import com.app.medexaapp.databinding.VisitPlanFragmentBindingImpl;
import com.app.medexaapp.databinding.VisitPlanItemBindingImpl;
import com.app.medexaapp.databinding.WarningToastAlertDialogFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The class works only as a set of lookups and holds no instance state, so one instance can serve
 * every call. A layout is supported only when four places agree: a LAYOUT_ constant, an
 * INTERNAL_LAYOUT_ID_LOOKUP entry, a switch case in the single-view getDataBinder, and an
 * InnerLayoutIdLookup entry. If any one of them is missing, that layout either gets no binding
 * (null) or fails its tag check.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers start at 1, not 0, because SparseIntArray.get returns 0 for a missing
   * key. Zero therefore has to mean "not a layout of this module", and getDataBinder tests for it
   * with localizedLayoutId > 0.
   */
  private static final int LAYOUT_ACTIVITYLOGINPROVIDER = 1;

  private static final int LAYOUT_ACTIVITYOTP = 2;

  private static final int LAYOUT_ACTIVITYOTPREST = 3;

  private static final int LAYOUT_ATTACHDIALOG = 4;

  private static final int LAYOUT_ATTACHITEM = 5;

  private static final int LAYOUT_CDTLSPINNERDIALOG = 6;

  private static final int LAYOUT_CLAIMDETAILSFRAGMENT = 7;

  private static final int LAYOUT_CLAIMLISTITEM = 8;

  private static final int LAYOUT_CLAIMSEXBANABLEITEM = 9;

  private static final int LAYOUT_CLDTLLISTITEM = 10;

  private static final int LAYOUT_CLINICDETAILSITEM = 11;

  private static final int LAYOUT_CLMDTLITEM = 12;

  private static final int LAYOUT_CONFIRMDELETE = 13;

  private static final int LAYOUT_CONFIRMDELETECLAIMLIST = 14;

  private static final int LAYOUT_CONFIRMDELETESYMPTOMS = 15;

  private static final int LAYOUT_CONFIRMHCPCDELETE = 16;

  private static final int LAYOUT_CONFIRMVSPDELETE = 17;

  private static final int LAYOUT_DEPENDITEM = 18;

  private static final int LAYOUT_DEPENDITEMTWO = 19;

  private static final int LAYOUT_DIAGNOSISITEM = 20;

  private static final int LAYOUT_DRUGFRAGMENT = 21;

  private static final int LAYOUT_EXBANDABLEMEDICALITEM = 22;

  private static final int LAYOUT_FINDNAVFRAGMENT = 23;

  private static final int LAYOUT_FRAGMENTMAPSUSER = 24;

  private static final int LAYOUT_FRAGMENTMAPSUSERHMS = 25;

  private static final int LAYOUT_FRAGMENTNETWORKDIALOG = 26;

  private static final int LAYOUT_FRAGMENTREPORTS = 27;

  private static final int LAYOUT_GREENTOASTALERTDIALOGFRAGMENT = 28;

  private static final int LAYOUT_HOMEFRAGMENT = 29;

  private static final int LAYOUT_ICDFRAGMENT = 30;

  private static final int LAYOUT_ICDITEM = 31;

  private static final int LAYOUT_ICDLISTITEM = 32;

  private static final int LAYOUT_LOADSTATEVIEW = 33;

  private static final int LAYOUT_MARKERINFOCONTENTS = 34;

  private static final int LAYOUT_MEDICALRECORDITEM = 35;

  private static final int LAYOUT_MPITEM = 36;

  private static final int LAYOUT_MPSPINNERDIALOG = 37;

  private static final int LAYOUT_NETWORKFRAGMENT = 38;

  private static final int LAYOUT_NETWORKITEM = 39;

  private static final int LAYOUT_NOTESCLMDIALOG = 40;

  private static final int LAYOUT_NOTIFICATIONITEM = 41;

  private static final int LAYOUT_NOTIFICATIONSEPERATORITEM = 42;

  private static final int LAYOUT_OPENVISITFRAGMENT = 43;

  private static final int LAYOUT_PROCEVISITPLANFRAGMENT = 44;

  private static final int LAYOUT_PROVIDERHOMEFRAGMENT = 45;

  private static final int LAYOUT_QRCODEDIALOG = 46;

  private static final int LAYOUT_SENDFRAGMENT = 47;

  private static final int LAYOUT_SHAREDATTACHDIALOG = 48;

  private static final int LAYOUT_SLIDERATTACHITEM = 49;

  private static final int LAYOUT_SPENTALERTDIALOG = 50;

  private static final int LAYOUT_SUBSMEDICALRECORDFRAGMENT = 51;

  private static final int LAYOUT_SYMPTOMSFRAGMENT = 52;

  private static final int LAYOUT_SYMPTOMSLISTITEM = 53;

  private static final int LAYOUT_TOASTALERTDIALOGFRAGMENT = 54;

  private static final int LAYOUT_VISITFRAGMENT = 55;

  private static final int LAYOUT_VISITPLANFRAGMENT = 56;

  private static final int LAYOUT_VISITPLANITEM = 57;

  /**
   * This is the highest local number, 58. The numbers run without gaps from 1, one per layout, and
   * each number must stay distinct, because the switch in getDataBinder uses them as case labels.
   */
  private static final int LAYOUT_WARNINGTOASTALERTDIALOGFRAGMENT = 58;

  /**
   * Resource ids (R.layout values) are sparse and large, so this table maps each one to its small
   * local number, and the switch can then work on dense constants. The initial capacity of 58
   * matches the number of put calls below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(58);

  static {
    // Each put ties one R.layout resource to its local constant. A layout left out here is treated
    // as unknown: getDataBinder returns null for it even though a switch case exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_provider, LAYOUT_ACTIVITYLOGINPROVIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_otp, LAYOUT_ACTIVITYOTP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_otp_rest, LAYOUT_ACTIVITYOTPREST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.attach_dialog, LAYOUT_ATTACHDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.attach_item, LAYOUT_ATTACHITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cdtl_spinner_dialog, LAYOUT_CDTLSPINNERDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.claim_details_fragment, LAYOUT_CLAIMDETAILSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.claim_list_item, LAYOUT_CLAIMLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.claims_exbanable_item, LAYOUT_CLAIMSEXBANABLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cldtl_list_item, LAYOUT_CLDTLLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.clinic_details_item, LAYOUT_CLINICDETAILSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.clm_dtl_item, LAYOUT_CLMDTLITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.confirm_delete, LAYOUT_CONFIRMDELETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.confirm_delete_claim_list, LAYOUT_CONFIRMDELETECLAIMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.confirm_delete_symptoms, LAYOUT_CONFIRMDELETESYMPTOMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.confirm_hcpc_delete, LAYOUT_CONFIRMHCPCDELETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.confirm_vsp_delete, LAYOUT_CONFIRMVSPDELETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.depend_item, LAYOUT_DEPENDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.depend_item_two, LAYOUT_DEPENDITEMTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.diagnosis_item, LAYOUT_DIAGNOSISITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.drug_fragment, LAYOUT_DRUGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.exbandable_medical_item, LAYOUT_EXBANDABLEMEDICALITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.find_nav_fragment, LAYOUT_FINDNAVFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_maps_user, LAYOUT_FRAGMENTMAPSUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_maps_user_hms, LAYOUT_FRAGMENTMAPSUSERHMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_network_dialog, LAYOUT_FRAGMENTNETWORKDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reports, LAYOUT_FRAGMENTREPORTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.green_toast_alert_dialog_fragment, LAYOUT_GREENTOASTALERTDIALOGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_fragment, LAYOUT_HOMEFRAGMENT);
    // The resource name here is i_c_d_fragment, and the tag checked later is
    // "layout/i_c_d_fragment_0". The binding class it maps to is still ICDFragmentBindingImpl, so
    // the resource name and the class name do not follow the same spelling.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.i_c_d_fragment, LAYOUT_ICDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.icd_item, LAYOUT_ICDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.icd_list_item, LAYOUT_ICDLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.load_state_view, LAYOUT_LOADSTATEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.marker_info_contents, LAYOUT_MARKERINFOCONTENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.medical_record_item, LAYOUT_MEDICALRECORDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mp_item, LAYOUT_MPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mp_spinner_dialog, LAYOUT_MPSPINNERDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.network_fragment, LAYOUT_NETWORKFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.network_item, LAYOUT_NETWORKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notes_clm_dialog, LAYOUT_NOTESCLMDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_item, LAYOUT_NOTIFICATIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_seperator_item, LAYOUT_NOTIFICATIONSEPERATORITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.open_visit_fragment, LAYOUT_OPENVISITFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.proce_visit_plan_fragment, LAYOUT_PROCEVISITPLANFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.provider_home_fragment, LAYOUT_PROVIDERHOMEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qr_code_dialog, LAYOUT_QRCODEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.send_fragment, LAYOUT_SENDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shared_attach_dialog, LAYOUT_SHAREDATTACHDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.slider_attach_item, LAYOUT_SLIDERATTACHITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.spent_alert_dialog, LAYOUT_SPENTALERTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.subs_medical_record_fragment, LAYOUT_SUBSMEDICALRECORDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.symptoms_fragment, LAYOUT_SYMPTOMSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.symptoms_list_item, LAYOUT_SYMPTOMSLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toast_alert_dialog_fragment, LAYOUT_TOASTALERTDIALOGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.visit_fragment, LAYOUT_VISITFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.visit_plan_fragment, LAYOUT_VISITPLANFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.visit_plan_item, LAYOUT_VISITPLANITEM);
    // This is the last of the 58 entries. Its local number, 58, equals the initial capacity given
    // above.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.warning_toast_alert_dialog_fragment, LAYOUT_WARNINGTOASTALERTDIALOGFRAGMENT);
  }

  /**
   * This is the single-root-view form of the binding lookup. It returns a new binding object for a
   * layout of this module, returns null for any layout id it does not know, and throws when the
   * view's tag is missing or names a different layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A missing key gives 0. For example, a layout id that belongs to the base adapters library or
    // to another module is not in this table, so the call falls through to return null, and
    // another mapper can then handle it.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The tag is read only after the layout is known to belong to this module. So a view without a
    // tag causes no error when the layout id is foreign.
    if(localizedLayoutId > 0) {
      // The root view's tag holds a string of the form "layout/<name>_0". The matching names are
      // the keys of InnerLayoutIdLookup, and that string is what tells which layout the view was
      // inflated from.
      final Object tag = view.getTag();
      // A known layout whose root has no tag cannot be checked. This is reported as a
      // RuntimeException rather than by returning null, so the mismatch shows up at once.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case follows the same pattern: compare the expected tag string with the actual tag,
      // build the binding if they match, and otherwise throw. Each case either returns or throws,
      // so no case falls through to the next one. Worked example: R.layout.attach_dialog maps to
      // 4, which selects LAYOUT_ATTACHDIALOG. With tag "layout/attach_dialog_0" the call returns a
      // new AttachDialogBindingImpl. With tag "layout/attach_item_0" it throws
      // IllegalArgumentException.
      switch(localizedLayoutId) {
        // Local number 1 is the login provider activity layout.
        case  LAYOUT_ACTIVITYLOGINPROVIDER: {
          // The string literal is the receiver of equals, so the comparison works with any tag
          // object. A tag that is not a String, or a String with another layout name, compares
          // false and leads to the exception below.
          if ("layout/activity_login_provider_0".equals(tag)) {
            return new ActivityLoginProviderBindingImpl(component, view);
          }
          // The message gives the layout that was expected and the tag actually received. This
          // helps track down a view that was inflated from a different layout than the one
          // requested.
          throw new IllegalArgumentException("The tag for activity_login_provider is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOTP: {
          if ("layout/activity_otp_0".equals(tag)) {
            return new ActivityOtpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_otp is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOTPREST: {
          if ("layout/activity_otp_rest_0".equals(tag)) {
            return new ActivityOtpRestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_otp_rest is invalid. Received: " + tag);
        }
        case  LAYOUT_ATTACHDIALOG: {
          if ("layout/attach_dialog_0".equals(tag)) {
            return new AttachDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for attach_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_ATTACHITEM: {
          if ("layout/attach_item_0".equals(tag)) {
            return new AttachItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for attach_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CDTLSPINNERDIALOG: {
          if ("layout/cdtl_spinner_dialog_0".equals(tag)) {
            return new CdtlSpinnerDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cdtl_spinner_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_CLAIMDETAILSFRAGMENT: {
          if ("layout/claim_details_fragment_0".equals(tag)) {
            return new ClaimDetailsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for claim_details_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CLAIMLISTITEM: {
          if ("layout/claim_list_item_0".equals(tag)) {
            return new ClaimListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for claim_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CLAIMSEXBANABLEITEM: {
          if ("layout/claims_exbanable_item_0".equals(tag)) {
            return new ClaimsExbanableItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for claims_exbanable_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CLDTLLISTITEM: {
          if ("layout/cldtl_list_item_0".equals(tag)) {
            return new CldtlListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cldtl_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CLINICDETAILSITEM: {
          if ("layout/clinic_details_item_0".equals(tag)) {
            return new ClinicDetailsItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for clinic_details_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CLMDTLITEM: {
          if ("layout/clm_dtl_item_0".equals(tag)) {
            return new ClmDtlItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for clm_dtl_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CONFIRMDELETE: {
          if ("layout/confirm_delete_0".equals(tag)) {
            return new ConfirmDeleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for confirm_delete is invalid. Received: " + tag);
        }
        case  LAYOUT_CONFIRMDELETECLAIMLIST: {
          if ("layout/confirm_delete_claim_list_0".equals(tag)) {
            return new ConfirmDeleteClaimListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for confirm_delete_claim_list is invalid. Received: " + tag);
        }
        case  LAYOUT_CONFIRMDELETESYMPTOMS: {
          if ("layout/confirm_delete_symptoms_0".equals(tag)) {
            return new ConfirmDeleteSymptomsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for confirm_delete_symptoms is invalid. Received: " + tag);
        }
        case  LAYOUT_CONFIRMHCPCDELETE: {
          if ("layout/confirm_hcpc_delete_0".equals(tag)) {
            return new ConfirmHcpcDeleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for confirm_hcpc_delete is invalid. Received: " + tag);
        }
        case  LAYOUT_CONFIRMVSPDELETE: {
          if ("layout/confirm_vsp_delete_0".equals(tag)) {
            return new ConfirmVspDeleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for confirm_vsp_delete is invalid. Received: " + tag);
        }
        case  LAYOUT_DEPENDITEM: {
          if ("layout/depend_item_0".equals(tag)) {
            return new DependItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for depend_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DEPENDITEMTWO: {
          if ("layout/depend_item_two_0".equals(tag)) {
            return new DependItemTwoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for depend_item_two is invalid. Received: " + tag);
        }
        case  LAYOUT_DIAGNOSISITEM: {
          if ("layout/diagnosis_item_0".equals(tag)) {
            return new DiagnosisItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for diagnosis_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DRUGFRAGMENT: {
          if ("layout/drug_fragment_0".equals(tag)) {
            return new DrugFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for drug_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_EXBANDABLEMEDICALITEM: {
          if ("layout/exbandable_medical_item_0".equals(tag)) {
            return new ExbandableMedicalItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for exbandable_medical_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FINDNAVFRAGMENT: {
          if ("layout/find_nav_fragment_0".equals(tag)) {
            return new FindNavFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for find_nav_fragment is invalid. Received: " + tag);
        }
        // fragment_maps_user and fragment_maps_user_hms, the next case, are separate layouts. Each
        // has its own tag and its own binding class, so a view of one never passes the other's
        // check.
        case  LAYOUT_FRAGMENTMAPSUSER: {
          if ("layout/fragment_maps_user_0".equals(tag)) {
            return new FragmentMapsUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_maps_user is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAPSUSERHMS: {
          if ("layout/fragment_maps_user_hms_0".equals(tag)) {
            return new FragmentMapsUserHmsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_maps_user_hms is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNETWORKDIALOG: {
          if ("layout/fragment_network_dialog_0".equals(tag)) {
            return new FragmentNetworkDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_network_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREPORTS: {
          if ("layout/fragment_reports_0".equals(tag)) {
            return new FragmentReportsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_reports is invalid. Received: " + tag);
        }
        case  LAYOUT_GREENTOASTALERTDIALOGFRAGMENT: {
          if ("layout/green_toast_alert_dialog_fragment_0".equals(tag)) {
            return new GreenToastAlertDialogFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for green_toast_alert_dialog_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEFRAGMENT: {
          if ("layout/home_fragment_0".equals(tag)) {
            return new HomeFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_fragment is invalid. Received: " + tag);
        }
        // The tag literal uses the i_c_d_fragment spelling, to match the resource name rather than
        // the binding class name.
        case  LAYOUT_ICDFRAGMENT: {
          if ("layout/i_c_d_fragment_0".equals(tag)) {
            return new ICDFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for i_c_d_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ICDITEM: {
          if ("layout/icd_item_0".equals(tag)) {
            return new IcdItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for icd_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ICDLISTITEM: {
          if ("layout/icd_list_item_0".equals(tag)) {
            return new IcdListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for icd_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LOADSTATEVIEW: {
          if ("layout/load_state_view_0".equals(tag)) {
            return new LoadStateViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for load_state_view is invalid. Received: " + tag);
        }
        case  LAYOUT_MARKERINFOCONTENTS: {
          if ("layout/marker_info_contents_0".equals(tag)) {
            return new MarkerInfoContentsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for marker_info_contents is invalid. Received: " + tag);
        }
        case  LAYOUT_MEDICALRECORDITEM: {
          if ("layout/medical_record_item_0".equals(tag)) {
            return new MedicalRecordItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for medical_record_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MPITEM: {
          if ("layout/mp_item_0".equals(tag)) {
            return new MpItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mp_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MPSPINNERDIALOG: {
          if ("layout/mp_spinner_dialog_0".equals(tag)) {
            return new MpSpinnerDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mp_spinner_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_NETWORKFRAGMENT: {
          if ("layout/network_fragment_0".equals(tag)) {
            return new NetworkFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for network_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_NETWORKITEM: {
          if ("layout/network_item_0".equals(tag)) {
            return new NetworkItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for network_item is invalid. Received: " + tag);
        }
        case  LAYOUT_NOTESCLMDIALOG: {
          if ("layout/notes_clm_dialog_0".equals(tag)) {
            return new NotesClmDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for notes_clm_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_NOTIFICATIONITEM: {
          if ("layout/notification_item_0".equals(tag)) {
            return new NotificationItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for notification_item is invalid. Received: " + tag);
        }
        case  LAYOUT_NOTIFICATIONSEPERATORITEM: {
          if ("layout/notification_seperator_item_0".equals(tag)) {
            return new NotificationSeperatorItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for notification_seperator_item is invalid. Received: " + tag);
        }
        case  LAYOUT_OPENVISITFRAGMENT: {
          if ("layout/open_visit_fragment_0".equals(tag)) {
            return new OpenVisitFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for open_visit_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_PROCEVISITPLANFRAGMENT: {
          if ("layout/proce_visit_plan_fragment_0".equals(tag)) {
            return new ProceVisitPlanFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for proce_visit_plan_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_PROVIDERHOMEFRAGMENT: {
          if ("layout/provider_home_fragment_0".equals(tag)) {
            return new ProviderHomeFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for provider_home_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_QRCODEDIALOG: {
          if ("layout/qr_code_dialog_0".equals(tag)) {
            return new QrCodeDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for qr_code_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_SENDFRAGMENT: {
          if ("layout/send_fragment_0".equals(tag)) {
            return new SendFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for send_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SHAREDATTACHDIALOG: {
          if ("layout/shared_attach_dialog_0".equals(tag)) {
            return new SharedAttachDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shared_attach_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_SLIDERATTACHITEM: {
          if ("layout/slider_attach_item_0".equals(tag)) {
            return new SliderAttachItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for slider_attach_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SPENTALERTDIALOG: {
          if ("layout/spent_alert_dialog_0".equals(tag)) {
            return new SpentAlertDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for spent_alert_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_SUBSMEDICALRECORDFRAGMENT: {
          if ("layout/subs_medical_record_fragment_0".equals(tag)) {
            return new SubsMedicalRecordFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for subs_medical_record_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SYMPTOMSFRAGMENT: {
          if ("layout/symptoms_fragment_0".equals(tag)) {
            return new SymptomsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for symptoms_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SYMPTOMSLISTITEM: {
          if ("layout/symptoms_list_item_0".equals(tag)) {
            return new SymptomsListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for symptoms_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_TOASTALERTDIALOGFRAGMENT: {
          if ("layout/toast_alert_dialog_fragment_0".equals(tag)) {
            return new ToastAlertDialogFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toast_alert_dialog_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_VISITFRAGMENT: {
          if ("layout/visit_fragment_0".equals(tag)) {
            return new VisitFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for visit_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_VISITPLANFRAGMENT: {
          if ("layout/visit_plan_fragment_0".equals(tag)) {
            return new VisitPlanFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for visit_plan_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_VISITPLANITEM: {
          if ("layout/visit_plan_item_0".equals(tag)) {
            return new VisitPlanItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for visit_plan_item is invalid. Received: " + tag);
        }
        // This is the last case, local number 58. A new layout added later needs both a case here
        // and the table entries described on the class.
        case  LAYOUT_WARNINGTOASTALERTDIALOGFRAGMENT: {
          if ("layout/warning_toast_alert_dialog_fragment_0".equals(tag)) {
            return new WarningToastAlertDialogFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for warning_toast_alert_dialog_fragment is invalid. Received: " + tag);
        }
      }
    }
    // The method reaches this point only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP.
    // Every known case has already returned or thrown.
    return null;
  }

  /**
   * This is the multi-root-view form of the binding lookup, for layouts whose roots are handed
   * over as an array. No layout here is handled in this form, so it returns null on every path and
   * throws only when a known layout's first view has no tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array leaves no view to read a tag from, so the method returns null before
    // it does any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    // It uses the same resource-to-local-number table as the single-view form, and 0 again means
    // the layout is not from this module.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view in the array is checked for a tag. The other views are not looked at.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Null is returned both for unknown layouts and for known layouts that do have a tag, because
    // this form has no switch to build a binding with.
    return null;
  }

  /**
   * Maps a root tag string such as "layout/home_fragment_0" back to R.layout.home_fragment. Zero
   * is the "not found" answer for a null tag and for any tag not listed in InnerLayoutIdLookup.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag is checked here because the lookup below would otherwise be asked about a null
    // key. The result for it is the same 0 that an unknown tag gives.
    if (tag == null) {
      return 0;
    }
    // The value is held as an Integer, not unboxed right away, because HashMap.get returns null
    // for a missing key, and unboxing null would throw.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Example: "layout/mp_item_0" gives R.layout.mp_item, while "layout/unknown_0" gives 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a numeric binding variable id into its name, using InnerBrLookup. For example, 5 gives
   * "viewModel" and 1 gives "fragment".
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id that was never put, such as 7 or -1. That null is
    // passed straight back to the caller.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers whose layouts and variable ids are looked up together with this one.
   * It holds exactly one: the mapper from the data binding library's baseAdapters package.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 1 matches the single mapper added below. A new list and a new mapper
    // instance are created on each call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The fully qualified name is needed because the library's mapper has the same simple name,
    // DataBinderMapperImpl, as this class.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the names of the binding variables, indexed by their numeric ids. The id-to-name pairs
   * must match the ids used by the binding classes imported above, or convertBrIdToString will
   * report the wrong name.
   */
  private static class InnerBrLookup {
    /**
     * It is created with a capacity of 7, one slot for each id from 0 to 6 put below. The table is
     * filled when InnerBrLookup is first used, not when the outer class loads.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      // Id 0 is paired with "_all", a name kept apart from the variable names that follow.
      sKeys.put(0, "_all");
      sKeys.put(1, "fragment");
      sKeys.put(2, "id");
      sKeys.put(3, "manager");
      sKeys.put(4, "model");
      sKeys.put(5, "viewModel");
      // "viweModel" at id 6 and "viewModel" at id 5 are different keys. Each has its own id, and a
      // binding that uses one is not matched by the other.
      sKeys.put(6, "viweModel");
    }
  }

  /**
   * Holds the reverse table from tag strings to layout resource ids, which getLayoutId uses.
   * Because it is a nested class of its own, the map is built only on the first getLayoutId call
   * that gets past the null check.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The initial capacity of 58 matches the number of tags put below. That is the same count as
     * the layouts in INTERNAL_LAYOUT_ID_LOOKUP.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(58);

    static {
      // Each key has the same form, "layout/<name>_0", that the switch in getDataBinder checks
      // for. The two lists must stay in step, or getLayoutId will disagree with the tag check.
      sKeys.put("layout/activity_login_provider_0", R.layout.activity_login_provider);
      sKeys.put("layout/activity_otp_0", R.layout.activity_otp);
      sKeys.put("layout/activity_otp_rest_0", R.layout.activity_otp_rest);
      sKeys.put("layout/attach_dialog_0", R.layout.attach_dialog);
      sKeys.put("layout/attach_item_0", R.layout.attach_item);
      sKeys.put("layout/cdtl_spinner_dialog_0", R.layout.cdtl_spinner_dialog);
      sKeys.put("layout/claim_details_fragment_0", R.layout.claim_details_fragment);
      sKeys.put("layout/claim_list_item_0", R.layout.claim_list_item);
      sKeys.put("layout/claims_exbanable_item_0", R.layout.claims_exbanable_item);
      sKeys.put("layout/cldtl_list_item_0", R.layout.cldtl_list_item);
      sKeys.put("layout/clinic_details_item_0", R.layout.clinic_details_item);
      sKeys.put("layout/clm_dtl_item_0", R.layout.clm_dtl_item);
      sKeys.put("layout/confirm_delete_0", R.layout.confirm_delete);
      sKeys.put("layout/confirm_delete_claim_list_0", R.layout.confirm_delete_claim_list);
      sKeys.put("layout/confirm_delete_symptoms_0", R.layout.confirm_delete_symptoms);
      sKeys.put("layout/confirm_hcpc_delete_0", R.layout.confirm_hcpc_delete);
      sKeys.put("layout/confirm_vsp_delete_0", R.layout.confirm_vsp_delete);
      sKeys.put("layout/depend_item_0", R.layout.depend_item);
      sKeys.put("layout/depend_item_two_0", R.layout.depend_item_two);
      sKeys.put("layout/diagnosis_item_0", R.layout.diagnosis_item);
      sKeys.put("layout/drug_fragment_0", R.layout.drug_fragment);
      sKeys.put("layout/exbandable_medical_item_0", R.layout.exbandable_medical_item);
      sKeys.put("layout/find_nav_fragment_0", R.layout.find_nav_fragment);
      sKeys.put("layout/fragment_maps_user_0", R.layout.fragment_maps_user);
      sKeys.put("layout/fragment_maps_user_hms_0", R.layout.fragment_maps_user_hms);
      sKeys.put("layout/fragment_network_dialog_0", R.layout.fragment_network_dialog);
      sKeys.put("layout/fragment_reports_0", R.layout.fragment_reports);
      sKeys.put("layout/green_toast_alert_dialog_fragment_0", R.layout.green_toast_alert_dialog_fragment);
      sKeys.put("layout/home_fragment_0", R.layout.home_fragment);
      sKeys.put("layout/i_c_d_fragment_0", R.layout.i_c_d_fragment);
      sKeys.put("layout/icd_item_0", R.layout.icd_item);
      sKeys.put("layout/icd_list_item_0", R.layout.icd_list_item);
      sKeys.put("layout/load_state_view_0", R.layout.load_state_view);
      sKeys.put("layout/marker_info_contents_0", R.layout.marker_info_contents);
      sKeys.put("layout/medical_record_item_0", R.layout.medical_record_item);
      sKeys.put("layout/mp_item_0", R.layout.mp_item);
      sKeys.put("layout/mp_spinner_dialog_0", R.layout.mp_spinner_dialog);
      sKeys.put("layout/network_fragment_0", R.layout.network_fragment);
      sKeys.put("layout/network_item_0", R.layout.network_item);
      sKeys.put("layout/notes_clm_dialog_0", R.layout.notes_clm_dialog);
      sKeys.put("layout/notification_item_0", R.layout.notification_item);
      sKeys.put("layout/notification_seperator_item_0", R.layout.notification_seperator_item);
      sKeys.put("layout/open_visit_fragment_0", R.layout.open_visit_fragment);
      sKeys.put("layout/proce_visit_plan_fragment_0", R.layout.proce_visit_plan_fragment);
      sKeys.put("layout/provider_home_fragment_0", R.layout.provider_home_fragment);
      sKeys.put("layout/qr_code_dialog_0", R.layout.qr_code_dialog);
      sKeys.put("layout/send_fragment_0", R.layout.send_fragment);
      sKeys.put("layout/shared_attach_dialog_0", R.layout.shared_attach_dialog);
      sKeys.put("layout/slider_attach_item_0", R.layout.slider_attach_item);
      sKeys.put("layout/spent_alert_dialog_0", R.layout.spent_alert_dialog);
      sKeys.put("layout/subs_medical_record_fragment_0", R.layout.subs_medical_record_fragment);
      sKeys.put("layout/symptoms_fragment_0", R.layout.symptoms_fragment);
      sKeys.put("layout/symptoms_list_item_0", R.layout.symptoms_list_item);
      sKeys.put("layout/toast_alert_dialog_fragment_0", R.layout.toast_alert_dialog_fragment);
      sKeys.put("layout/visit_fragment_0", R.layout.visit_fragment);
      sKeys.put("layout/visit_plan_fragment_0", R.layout.visit_plan_fragment);
      sKeys.put("layout/visit_plan_item_0", R.layout.visit_plan_item);
      // This is the last of the 58 tag entries. It matches the final switch case in getDataBinder
      // and the final INTERNAL_LAYOUT_ID_LOOKUP entry.
      sKeys.put("layout/warning_toast_alert_dialog_fragment_0", R.layout.warning_toast_alert_dialog_fragment);
    }
  }
}
