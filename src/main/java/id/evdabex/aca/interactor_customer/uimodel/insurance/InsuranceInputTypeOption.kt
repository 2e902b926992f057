/*
 * The kinds of input an insurance section can ask for.
 */
package id.evdabex.aca.interactor_customer.uimodel.insurance

enum class InsuranceInputTypeOption {
    IMAGE
}
