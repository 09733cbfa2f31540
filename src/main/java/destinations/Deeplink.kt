package destinations

/** Where an app link leads: the screen (tab, section...) it opens; each screen reads its own kind. */
interface Deeplink
