/*
 * Injects the three activities by combining objects that are cached for the component's lifetime
 * with objects that are built fresh on each injection. The builder requires an AppModule and
 * supplies a DataModule if none is set. The constructor then runs initialize, which wraps each
 * module factory in a DoubleCheck provider, so the context, preferences, repository, local source,
 * mapper and store are each created at most once and then shared. Each inject call hands off to a
 * private helper that builds new presenters, use cases and preference stores from those cached
 * providers and assigns them into the activity's fields.
 */
package com.evtelin.carikata.di.component;

import android.content.Context;
import android.content.SharedPreferences;

import com.evtelin.carikata.Feature.Game.GameActivity;
import com.evtelin.carikata.Feature.Game.GameActivityInjector;
import com.evtelin.carikata.Feature.Game.GamePresenter;
import com.evtelin.carikata.Feature.Kategori.KategoriActivity;
import com.evtelin.carikata.Feature.Kategori.KategoriActivity_MembersInjector;
import com.evtelin.carikata.Feature.Kategori.KategoriPresenter;
import com.evtelin.carikata.Feature.Result.ResultActivity;
import com.evtelin.carikata.Feature.Result.ResultActivity_MembersInjector;
import com.evtelin.carikata.Feature.Result.ResultPresenter;
import com.evtelin.carikata.base.BaseActivity_MembersInjector;
import com.evtelin.carikata.core.data.local.LocalSource;
import com.evtelin.carikata.di.module.AppModule;
import com.evtelin.carikata.di.module.ContextFactory;
import com.evtelin.carikata.di.module.DataModule;
import com.evtelin.carikata.di.module.LocalSourceFactory;
import com.evtelin.carikata.di.module.MapperFactory;
import com.evtelin.carikata.di.module.RepositoryFactory;
import com.evtelin.carikata.di.module.SharedPreferencesFactory;
import com.evtelin.carikata.di.module.StoreFactory;
import com.evtelin.carikata.core.domain.data.source.Mapper;
import com.evtelin.carikata.core.domain.data.source.Store;
import com.evtelin.carikata.core.domain.usecase.GetProgress;
import com.evtelin.carikata.core.domain.usecase.GenerateGame;
import com.evtelin.carikata.core.domain.usecase.GetCategoryData;
import com.evtelin.carikata.core.domain.usecase.SaveProgress;
import com.evtelin.carikata.core.domain.usecase.LoadGame;
import com.evtelin.carikata.core.domain.usecase.CheckAnswer;
import com.evtelin.carikata.core.domain.usecase.GetScores;
import com.evtelin.carikata.core.domain.usecase.Repository;
import com.evtelin.carikata.core.domain.usecase.ResultUseCase;
import com.evtelin.carikata.core.helper.GameHelper;
import com.evtelin.carikata.core.helper.PreferenceStore;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ActivityComponentImpl implements ActivityComponent {
  /**
   * Each provider field is assigned once in initialize and memoized by DoubleCheck, so every get
   * returns the same instance for this component.
   */
  private Provider<Context> contextProvider;

  private Provider<SharedPreferences> preferencesProvider;

  private Provider<Repository> repositoryProvider;

  private Provider<LocalSource> localSourceProvider;

  private Provider<Mapper> mapperProvider;

  private Provider<Store> storeProvider;

  /**
   * The constructor is private so instances come only from the builder, which has already checked
   * that an AppModule was supplied.
   */
  private ActivityComponentImpl(AppModule appModuleParam, DataModule dataModuleParam) {

    initialize(appModuleParam, dataModuleParam);
  }

  public static ActivityComponentBuilder builder() {
    return new ActivityComponentBuilder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppModule appModuleParam, final DataModule dataModuleParam) {
    this.contextProvider = DoubleCheck.provider(ContextFactory.create(appModuleParam));

    this.preferencesProvider =
        DoubleCheck.provider(SharedPreferencesFactory.create(appModuleParam, contextProvider));

    this.repositoryProvider = DoubleCheck.provider(RepositoryFactory.create(appModuleParam));

    // Must follow contextProvider, and must precede mapperProvider which reads it.
    this.localSourceProvider =
        DoubleCheck.provider(LocalSourceFactory.create(dataModuleParam, contextProvider));

    // The mapper wraps the single cached LocalSource, and every use case below receives this one
    // shared mapper instance.
    this.mapperProvider = DoubleCheck.provider(MapperFactory.create(dataModuleParam, localSourceProvider));

    this.storeProvider = DoubleCheck.provider(StoreFactory.create(dataModuleParam, contextProvider));
  }

  /**
   * Each createPreferenceStore call returns a new object, so the base-class field, the settings
   * field and the GameHelper get three distinct PreferenceStores. All of them are backed by the
   * same cached Context and SharedPreferences.
   */
  private GameActivity injectGame(GameActivity instance) {
    BaseActivity_MembersInjector.injectPreferenceStore(instance, createPreferenceStore());
    GameActivityInjector.injectSettings(instance, createPreferenceStore());
    GameActivityInjector.injectPresenter(instance, createGamePresenter());
    GameActivityInjector.injectGameHelper(instance, createGameHelper());
    return instance;
  }

  private KategoriActivity injectKategori(KategoriActivity instance) {
    BaseActivity_MembersInjector.injectPreferenceStore(instance, createPreferenceStore());
    KategoriActivity_MembersInjector.injectPresenter(instance, createKategoriPresenter());
    return instance;
  }

  private ResultActivity injectResult(ResultActivity instance) {
    BaseActivity_MembersInjector.injectPreferenceStore(instance, createPreferenceStore());
    ResultActivity_MembersInjector.injectPresenter(instance, createResultPresenter());
    return instance;
  }

  /**
   * Use-case builders are not cached, so each call returns a new object around the shared mapper.
   */
  private CheckAnswer createCheckAnswer() {
    return new CheckAnswer(mapperProvider.get());
  }

  private GenerateGame createGenerateGame() {
    return new GenerateGame(mapperProvider.get(), storeProvider.get());
  }

  private GetProgress createGetProgress() {
    return new GetProgress(mapperProvider.get());
  }

  private GetScores createGetScores() {
    return new GetScores(mapperProvider.get());
  }

  /**
   * Builds a new presenter on each injection, holding the shared repository and freshly built
   * load, check and save use cases.
   */
  private GamePresenter createGamePresenter() {
    return new GamePresenter(
        repositoryProvider.get(),
        createLoadGame(),
        createCheckAnswer(),
        createSaveProgress());
  }

  private GetCategoryData createGetCategoryData() {
    return new GetCategoryData(mapperProvider.get());
  }

  private ResultUseCase createResultUseCase() {
    return new ResultUseCase(mapperProvider.get());
  }

  private LoadGame createLoadGame() {
    return new LoadGame(mapperProvider.get());
  }

  /**
   * Also calls createGetScores, like createResultPresenter, so the category and result presenters
   * never share a GetScores instance.
   */
  private KategoriPresenter createKategoriPresenter() {
    return new KategoriPresenter(
        repositoryProvider.get(),
        createGenerateGame(),
        createGetCategoryData(),
        createGetProgress(),
        createGetScores());
  }

  /**
   * Combines the two cached Android objects into a new, uncached wrapper on every call.
   */
  private PreferenceStore createPreferenceStore() {
    return new PreferenceStore(contextProvider.get(), preferencesProvider.get());
  }

  private ResultPresenter createResultPresenter() {
    return new ResultPresenter(repositoryProvider.get(), createResultUseCase(), createGetScores());
  }

  private SaveProgress createSaveProgress() {
    return new SaveProgress(mapperProvider.get());
  }

  /**
   * The helper receives its own PreferenceStore, separate from the ones injected directly into
   * GameActivity.
   */
  private GameHelper createGameHelper() {
    return new GameHelper(contextProvider.get(), createPreferenceStore());
  }

  /**
   * The activity is filled in place, and the instance returned by injectGame is ignored.
   */
  @Override
  public void inject(GameActivity activity) {
    injectGame(activity);
  }

  @Override
  public void inject(KategoriActivity activity) {
    injectKategori(activity);
  }

  @Override
  public void inject(ResultActivity activity) {
    injectResult(activity);
  }

  /**
   * Holds the modules until build is called. Only AppModule has a setter here, so build creates a
   * new DataModule whenever none is set.
   */
  public static final class ActivityComponentBuilder {
    private AppModule appModule;

    private DataModule dataModule;

    private ActivityComponentBuilder() {}

    public ActivityComponent build() {
      // Fails with an IllegalStateException if appModule was never set, so builder().build()
      // throws before any provider exists.
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);

      if (dataModule == null) {
        this.dataModule = new DataModule();
      }
      return new ActivityComponentImpl(appModule, dataModule);
    }

    public ActivityComponentBuilder appModule(AppModule appModule) {
      // Rejects null immediately, so a missing module fails at this setter rather than later
      // inside build.
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }
  }
}
