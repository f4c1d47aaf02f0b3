/*
 * Declares HomeProviderImpl, an empty class with no members or behavior.
 */
package com.app.medexaapp.uiProvider.home

class HomeProviderImpl {

}
