/*
 * Dagger-style component: the Builder takes an SdkModule, the private constructor wires one
 * provider per module factory, and getInstance returns the CoreInstance built from all seven of
 * them.
 */
package app.di;

import app.core.CoreInstance;
import app.core.CoreInstanceFactory;
import app.di.module.CacheProviderFactory;
import app.di.module.ConfigProviderFactory;
import app.di.module.DataProviderFactory;
import app.di.module.NetworkProviderFactory;
import app.di.module.SdkModule;
import app.di.module.SessionProviderFactory;
import app.di.module.SettingsProviderFactory;
import app.di.module.StorageProviderFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SdkComponent implements AppComponent {
  private Provider dataProvider;
  private Provider networkProvider;
  private Provider cacheProvider;
  private Provider storageProvider;
  private Provider configProvider;
  private Provider sessionProvider;
  private Provider settingsProvider;
  private Provider instanceProvider;

  public static final class Builder {
    private SdkModule module;

    private Builder() {}

    /**
     * checkBuilderRequirement fails when setModule was never called, so every component starts
     * with a module.
     */
    public AppComponent build() {
      Preconditions.checkBuilderRequirement(this.module, SdkModule.class);
      return new SdkComponent(this.module);
    }

    public Builder setModule(SdkModule module) {
      // A null module is rejected here rather than at build time.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Must run before getInstance, which is why the constructor calls it; the plain providers come
   * straight from the module, and only the instance provider is wrapped.
   */
  private void initialize(SdkModule module) {
    this.dataProvider = DataProviderFactory.create(module);
    this.networkProvider = NetworkProviderFactory.create(module);
    this.cacheProvider = CacheProviderFactory.create(module);
    this.storageProvider = StorageProviderFactory.create(module);
    this.configProvider = ConfigProviderFactory.create(module);
    this.sessionProvider = SessionProviderFactory.create(module);
    // Kept as its concrete factory type because that is the form handed to
    // CoreInstanceFactory.create.
    SettingsProviderFactory settingsFactory = (SettingsProviderFactory) SettingsProviderFactory.create(module);
    this.settingsProvider = settingsFactory;
    // The instance is created once and then reused by every later call
    this.instanceProvider = DoubleCheck.provider(CoreInstanceFactory.create(this.dataProvider, this.networkProvider, this.cacheProvider, this.storageProvider, this.configProvider, this.sessionProvider, settingsFactory));
  }

  @Override
  public CoreInstance getInstance() {
    // The raw provider yields Object, so the result is cast.
    return (CoreInstance) this.instanceProvider.get();
  }

  private SdkComponent(SdkModule module) {
    initialize(module);
  }
}
