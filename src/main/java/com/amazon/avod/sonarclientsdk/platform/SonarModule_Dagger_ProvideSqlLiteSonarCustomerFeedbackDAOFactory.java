/*
 * Supplies the customer-feedback SqlLiteSonarCustomerFeedbackDAO from the module's no-argument
 * provideSqlLiteSonarCustomerFeedbackDAO, and throws NullPointerException if it returns null.
 */
package com.amazon.avod.sonarclientsdk.platform;

import com.amazon.avod.sonarclientsdk.database.SqlLiteSonarCustomerFeedbackDAO;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SonarModule_Dagger_ProvideSqlLiteSonarCustomerFeedbackDAOFactory implements Factory<SqlLiteSonarCustomerFeedbackDAO> {
  private final SonarModule_Dagger module;

  public SonarModule_Dagger_ProvideSqlLiteSonarCustomerFeedbackDAOFactory(
      SonarModule_Dagger module) {
    this.module = module;
  }

  public static SonarModule_Dagger_ProvideSqlLiteSonarCustomerFeedbackDAOFactory create(
      SonarModule_Dagger module) {
    return new SonarModule_Dagger_ProvideSqlLiteSonarCustomerFeedbackDAOFactory(module);
  }

  /**
   * Holds no providers because the module method needs no inputs. Whether repeated calls return
   * the same DAO depends only on the module method.
   */
  public static SqlLiteSonarCustomerFeedbackDAO provideSqlLiteSonarCustomerFeedbackDAO(
      SonarModule_Dagger module) {
    return Preconditions.checkNotNullFromProvides(module.provideSqlLiteSonarCustomerFeedbackDAO());
  }

  @Override
  public SqlLiteSonarCustomerFeedbackDAO get() {
    return provideSqlLiteSonarCustomerFeedbackDAO(module);
  }
}
