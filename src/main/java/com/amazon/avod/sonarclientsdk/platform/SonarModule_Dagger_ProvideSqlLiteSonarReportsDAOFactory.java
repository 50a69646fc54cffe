/*
 * Supplies a SqlLiteSonarReporterDAO from the module's no-argument provideSqlLiteSonarReportsDAO,
 * and throws NullPointerException when the module returns null.
 */
package com.amazon.avod.sonarclientsdk.platform;

import com.amazon.avod.sonarclientsdk.database.SqlLiteSonarReporterDAO;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SonarModule_Dagger_ProvideSqlLiteSonarReportsDAOFactory implements Factory<SqlLiteSonarReporterDAO> {
  private final SonarModule_Dagger module;

  public SonarModule_Dagger_ProvideSqlLiteSonarReportsDAOFactory(SonarModule_Dagger module) {
    this.module = module;
  }

  public static SonarModule_Dagger_ProvideSqlLiteSonarReportsDAOFactory create(
      SonarModule_Dagger module) {
    return new SonarModule_Dagger_ProvideSqlLiteSonarReportsDAOFactory(module);
  }

  /**
   * The module method is called afresh on every call. Any reuse of a single DAO instance must come
   * from the module or from how this factory is wrapped.
   */
  public static SqlLiteSonarReporterDAO provideSqlLiteSonarReportsDAO(
      SonarModule_Dagger module) {
    return Preconditions.checkNotNullFromProvides(module.provideSqlLiteSonarReportsDAO());
  }

  @Override
  public SqlLiteSonarReporterDAO get() {
    return provideSqlLiteSonarReportsDAO(module);
  }
}
