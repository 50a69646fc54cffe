package com.amazon.avod.sonarclientsdk.database

import com.amazon.avod.sonarclientsdk.database.customerfeedback.SonarCustomerFeedbackRecord
import com.amazon.pvsonaractionservice.CustomerFeedback

/**
 * Storage contract for locally persisted customer feedback. Reads return null when nothing is
 * stored; the Boolean results report success rather than throwing.
 */
interface SonarCustomerFeedbackDAO {
    /**
     * Reads sonar customer feedback from local storage.
     */
    fun readFeedback(): SonarCustomerFeedbackRecord?

    /**
     * Inserts feedback into the local storage.
     *
     * @return Whether the feedback was successfully inserted.
     */
    fun insertFeedback(customerFeedback: CustomerFeedback): Boolean

    /**
     * Deletes all feedback from the local storage.
     *
     * @return Whether all feedback was successfully deleted.
     */
    fun clearFeedback(): Boolean
}
