/*
 * Lists five retriever kinds as plain enum constants without data.
 */
package com.amazon.avod.session

enum class RetrieverType {
    THIRD_PARTY,
    DCM,
    QA_HOOKS,
    NO_OP,
    MAP
}
