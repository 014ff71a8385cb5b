/*
 * Enumerates API operations, each paired with a short code string.
 */
package com.aldavex.cambodia2023.models.igames

/**
 * Every constant here passes its own code, so none falls back to the empty default.
 */
enum class EApiOperation(val code:String = "") {
    GAME_DATE("cdate"),
    PARTICIPANTS("prts"),
    SPORT("spts"),
    SPORT_BY_DATE("dspts"),
    EVENTS("evts"),
    ATHLELES("aths"),
    ROUND("rnds"),
    PARTICIPANTS_ATHLELES_OF_ROUND("pasrnd"),
    FIELD_OF_ROUND("frnd"),
    ROUND_RESULT_VS("rstvs"),
    RANKING_RESULT_OR_LIST("rst"),
    EVENT_WINNER("evtwin"),
    MEDAL("mstd");

}
