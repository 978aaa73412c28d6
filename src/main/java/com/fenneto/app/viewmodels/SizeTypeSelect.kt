/*
 * Groups a titled size type with the options offered under it.
 */
package com.fenneto.app.viewmodels

data class SizeTypeSelect(val id:String, val title:String, val options:List<SizeTypeOption>)
