package com.app.medexaapp.ui.network.adapter

// Extention function للتأكد من قيمه الPOJO
fun String.checkNull():String{
    // Only the exact text "Null" is blanked; "null" or "NULL" pass through unchanged.
    return if(this == "Null" || this.isEmpty()){
        ""
    }else{
        this
    }
}
fun String.checkPoints():String{
    return if(this == "..." || this.isEmpty()){
        ""
    }else{
        this
    }
}
