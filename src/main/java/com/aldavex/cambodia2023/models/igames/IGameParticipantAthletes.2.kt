package com.aldavex.cambodia2023.models.igames

/**
 * Entries with no participant are skipped, so the result can be shorter than the receiver.
 */
fun List<IGameParticipantAthletes>.getParticipants(): List<IGameParticipantAthletes.Participant> {
    val list = ArrayList<IGameParticipantAthletes.Participant>()
    this.forEach { item ->
        item.part?.let { list.add(it) }
    }
    return list
}

/**
 * Entries with null athletes add nothing; the athletes of every entry are joined in receiver
 * order.
 */
fun List<IGameParticipantAthletes>.getAthletes(): List<IGameParticipantAthletes.Athletes> {
    val list = ArrayList<IGameParticipantAthletes.Athletes>()
    this.forEach { item ->
        item.aths?.let { list.addAll(it) }
    }
    return list
}

/**
 * Keyed by participant id. Entries with no id are dropped, and a later entry with the same id
 * replaces the earlier list. A participant with no athletes maps to an empty list.
 */
fun List<IGameParticipantAthletes>.asIGameResultRankingMap(): HashMap<String, List<IGameRoundResultRanking>> {
    val hashMap = HashMap<String, List<IGameRoundResultRanking>>()
    this.forEach { items ->
        val list: MutableList<IGameRoundResultRanking> = ArrayList()
        items.aths?.let {
            it.forEach { item ->
                val athlete = IGameRoundResultRanking()
                athlete.athCode = item.code
                athlete.athName = item.name
                athlete.partName = items.part?.code
                athlete.partCode = items.part?.code
                athlete.icon = items.part?.icon
                list.add(athlete)
            }
        }
        items.part?.id?.let { hashMap[it] = list }
    }
    return hashMap
}


/**
 * Flattens the athletes of all entries in receiver order, and also keeps entries that have no
 * participant.
 */
fun List<IGameParticipantAthletes>.asIGameResultRankingList(): List<IGameRoundResultRanking> {
    val list = ArrayList<IGameRoundResultRanking>()
    this.forEach { items ->
        val list2 = ArrayList<IGameRoundResultRanking>()
        items.aths?.let {
            it.forEach { item ->
                val athlete = IGameRoundResultRanking()
                athlete.athCode = item.code
                athlete.athName = item.name
                athlete.partName = items.part?.code
                athlete.partCode = items.part?.code
                athlete.icon = items.part?.icon
                list2.add(athlete)
            }
        }
        list.addAll(list2)
    }
    return list
}
