/*
 * Mutable settings with defaults for share text and ad display timing.
 */
package io.legado.app.data.entities

class Config {
    var share_text:String=""
    var openAD:Boolean=true
    var ad_intervals_time:Long=30000
    var ad_time_out:Int=3000
}
