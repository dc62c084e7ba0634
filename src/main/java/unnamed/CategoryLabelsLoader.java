/*
 * Coroutine body that copies account fields and category data into UI state holders in one pass.
 * invoke builds a fresh copy through create and runs invokeSuspend at once. That step reads
 * display name, base URL and username from the fields map, builds live/vod/series category triples
 * and their translated labels, and publishes each into its MutableProperty. It never suspends, so
 * it completes synchronously and returns the unit value.
 */
package unnamed;

import android.content.res.Resources;

import java.util.ArrayList;
import java.util.Map;
import kotlin.Triple;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class CategoryLabelsLoader extends AbstractSizedNode implements Function2 {
   public final Map fields;
   public final String baseUrl;
   public final ProgressReporter translator;
   public final String languageCode;
   public final Resources resources;
   public final MutableProperty displayNameState;
   public final MutableProperty baseUrlState;
   public final MutableProperty usernameState;
   public final MutableProperty urlState;
   public final ArrayList categories;
   public final MutableProperty liveState;
   public final MutableProperty categoryState;
   public final MutableProperty errorMessageState;

   public CategoryLabelsLoader(Map fields, String baseUrl, ProgressReporter translator, String languageCode, Resources resources, MutableProperty displayNameState, MutableProperty baseUrlState, MutableProperty usernameState, MutableProperty urlState, ArrayList categories, MutableProperty liveState, MutableProperty categoryState, MutableProperty errorMessageState, Continuation completion) {
      super(2, completion);
      this.fields = fields;
      this.baseUrl = baseUrl;
      this.translator = translator;
      this.languageCode = languageCode;
      this.resources = resources;
      this.displayNameState = displayNameState;
      this.baseUrlState = baseUrlState;
      this.usernameState = usernameState;
      this.urlState = urlState;
      this.categories = categories;
      this.liveState = liveState;
      this.categoryState = categoryState;
      this.errorMessageState = errorMessageState;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      // Each call runs on a new instance from create, so the captured fields are shared but
      // per-call coroutine state is not; create ignores the scope argument.
      return ((CategoryLabelsLoader)this.create((Continuation)completion, scope)).invokeSuspend(UnitValue.INSTANCE);
   }

   @Override
   public final Continuation create(Continuation completion, Object value) {
      return new CategoryLabelsLoader(this.fields, this.baseUrl, this.translator, this.languageCode, this.resources, this.displayNameState, this.baseUrlState, this.usernameState, this.urlState, this.categories, this.liveState, this.categoryState, this.errorMessageState, completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // Rethrows when the resumed result carries a failure, before any state is touched.
      MiscUtils.throwIfFailure(result);
      Map fields = this.fields;
      Object displayName = fields.get("display_name");
      // Missing or non-string entries become null and then the empty string, e.g. a numeric
      // display_name of 5 publishes "" rather than "5"; the same holds for base_url and username
      // below.
      String displayNameText = displayName instanceof String ? (String)displayName : null;
      this.displayNameState.setValue(displayNameText == null ? "" : displayNameText);
      Object baseUrlValue = fields.get("base_url");
      String baseUrlText = baseUrlValue instanceof String ? (String)baseUrlValue : null;
      this.baseUrlState.setValue(baseUrlText == null ? "" : baseUrlText);
      Object username = fields.get("username");
      String usernameText = username instanceof String ? (String)username : null;
      this.usernameState.setValue(usernameText == null ? "" : usernameText);
      // The constructor's baseUrl, not the map's base_url entry, feeds urlState and decides the
      // error below; a null here publishes "" and also triggers the error message.
      String url = this.baseUrl;
      this.urlState.setValue(url != null ? url : "");
      ArrayList categories = this.categories;
      // Each slot comes from CategoryUtil over the same category list, in live, vod, series order,
      // matching the order of the label triple below.
      Triple counts = new Triple(CategoryUtil.buildCategory("live", categories), CategoryUtil.buildCategory("vod", categories), CategoryUtil.buildCategory("series", categories));
      this.liveState.setValue(counts);
      ProgressReporter translator = this.translator;
      String languageCode = this.languageCode;
      Triple labels = new Triple(translator.translate(languageCode, "live"), translator.translate(languageCode, "vod"), translator.translate(languageCode, "series"));
      this.categoryState.setValue(labels);
      // Only a null baseUrl sets the error message; otherwise errorMessageState keeps its previous
      // value rather than being cleared.
      if (url == null) {
         String message = this.resources.getString(2131690039);
         this.errorMessageState.setValue(message);
      }

      return UnitValue.INSTANCE;
   }
}
