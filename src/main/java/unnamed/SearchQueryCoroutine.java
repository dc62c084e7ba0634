/*
 * Runs one of four media lookups as a coroutine body, chosen by mode. create copies engine and
 * options into a fresh instance with the same mode, and invoke creates such a copy and runs it at
 * once with the unit value. invokeSuspend reads the filter values from options and the current
 * search text from the engine, then asks the repository for 60 series or VOD items. Modes 0 and 1
 * pass the size of the results list already held as the last argument; modes 2 and 3 pass 0.
 */
package unnamed;

import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SearchQueryCoroutine extends AbstractSizedNode implements Function2 {
  /**
   * Selects the query: 0 is series with the held series count, 1 is VOD with the held VOD count, 2
   * is series with 0, and anything else is VOD with 0.
   */
  public final int mode;
  public final PlaybackEngine engine;
  /**
   * May be null; every filter then reaches the repository as null.
   */
  public final OptionalValue options;

  public SearchQueryCoroutine(PlaybackEngine engine, OptionalValue options, Continuation continuation, int mode) {
    super(2, continuation);
    this.mode = mode;
    this.engine = engine;
    this.options = options;
  }

  @Override
  public final Object invoke(Object scope, Object continuation) {
    Object outcome;
    // All three branches are identical; the behaviour comes from the mode that create copies.
    switch(this.mode) {
      case 0: {
        // invoke never runs this instance's body directly; it runs a fresh copy bound to the given
        // continuation.
        outcome = ((SearchQueryCoroutine)this.create(((Continuation)continuation), ((CoroutineScope)scope))).invokeSuspend(UnitValue.INSTANCE);
        break;
      }
      case 1: {
        outcome = ((SearchQueryCoroutine)this.create(((Continuation)continuation), ((CoroutineScope)scope))).invokeSuspend(UnitValue.INSTANCE);
        break;
      }
      default: {
        outcome = ((SearchQueryCoroutine)this.create(((Continuation)continuation), ((CoroutineScope)scope))).invokeSuspend(UnitValue.INSTANCE);
      }
    }
    return outcome;
  }

  @Override
  public final Continuation create(Continuation continuation, Object value) {
    switch(this.mode) {
      case 0: {
        return new SearchQueryCoroutine(this.engine, this.options, continuation, 0);
      }
      case 1: {
        return new SearchQueryCoroutine(this.engine, this.options, continuation, 1);
      }
      case 2: {
        return new SearchQueryCoroutine(this.engine, this.options, continuation, 2);
      }
      default: {
        // Any mode outside 0 to 2 becomes 3, which invokeSuspend handles in its default branch.
        return new SearchQueryCoroutine(this.engine, this.options, continuation, 3);
      }
    }
  }

  @Override
  public final Object invokeSuspend(Object result) {
    switch(this.mode) {
      case 0: {
        ResultChecks.throwOnFailure(result);
        String query = null;
        MediaRepository repository = this.engine.services.mediaRepository;
        // Each filter is read separately and is null when options is absent.
        Long longValue = this.options == null ? null : this.options.getLongValue();
        String stringValue = this.options == null ? null : this.options.getStringValue();
        Integer integerValue = this.options == null ? null : this.options.getIntegerValue();
        Double doubleValue = this.options == null ? null : this.options.getDoubleValue();
        String textValue = this.options == null ? null : this.options.getTextValue();
        CharSequence queryText = (CharSequence)this.engine.seriesQuery.getValue();
        // When isBlank reports the text blank, query stays null; otherwise the text is passed on
        // as the query string.
        if(!StringUtil.isBlank(queryText)) {
          query = (String)queryText;
        }
        // Passes 60 and the size of the series results already held, e.g. 120 after two loads of
        // 60, so the request tracks how many series are loaded.
        return repository.querySeries(longValue, stringValue, integerValue, doubleValue, textValue, query, 60, ((List)this.engine.seriesResults.getValue()).size());
      }
      case 1: {
        ResultChecks.throwOnFailure(result);
        String query = null;
        MediaRepository repository = this.engine.services.mediaRepository;
        Long longValue = this.options == null ? null : this.options.getLongValue();
        String stringValue = this.options == null ? null : this.options.getStringValue();
        Integer integerValue = this.options == null ? null : this.options.getIntegerValue();
        Double doubleValue = this.options == null ? null : this.options.getDoubleValue();
        String textValue = this.options == null ? null : this.options.getTextValue();
        // Same steps as mode 0, but reads the VOD search text and later queries VOD items.
        CharSequence queryText = (CharSequence)this.engine.vodQuery.getValue();
        if(!StringUtil.isBlank(queryText)) {
          query = (String)queryText;
        }
        return repository.queryVodItems(longValue, stringValue, integerValue, doubleValue, textValue, query, 60, ((List)this.engine.vodResults.getValue()).size());
      }
      case 2: {
        ResultChecks.throwOnFailure(result);
        String query = null;
        MediaRepository repository = this.engine.services.mediaRepository;
        Long longValue = this.options == null ? null : this.options.getLongValue();
        String stringValue = this.options == null ? null : this.options.getStringValue();
        Integer integerValue = this.options == null ? null : this.options.getIntegerValue();
        Double doubleValue = this.options == null ? null : this.options.getDoubleValue();
        String textValue = this.options == null ? null : this.options.getTextValue();
        CharSequence queryText = (CharSequence)this.engine.seriesQuery.getValue();
        if(!StringUtil.isBlank(queryText)) {
          query = (String)queryText;
        }
        // Passing 0 instead of the list size makes this request the same however many series are
        // already loaded.
        return repository.querySeries(longValue, stringValue, integerValue, doubleValue, textValue, query, 60, 0);
      }
      default: {
        ResultChecks.throwOnFailure(result);
        String query = null;
        MediaRepository repository = this.engine.services.mediaRepository;
        Long longValue = this.options == null ? null : this.options.getLongValue();
        String stringValue = this.options == null ? null : this.options.getStringValue();
        Integer integerValue = this.options == null ? null : this.options.getIntegerValue();
        Double doubleValue = this.options == null ? null : this.options.getDoubleValue();
        String textValue = this.options == null ? null : this.options.getTextValue();
        CharSequence queryText = (CharSequence)this.engine.vodQuery.getValue();
        if(!StringUtil.isBlank(queryText)) {
          query = (String)queryText;
        }
        // VOD counterpart of mode 2, also with 0 as the final argument.
        return repository.queryVodItems(longValue, stringValue, integerValue, doubleValue, textValue, query, 60, 0);
      }
    }
  }
}
