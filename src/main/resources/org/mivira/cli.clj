(ns org.mivira.cli
  (:require [org.mivira.clj-api :as api])
  (:gen-class))

(defn- fail
  [message]
  (binding [*out* *err*]
    (println message))
  (System/exit 1))

(defn -main
  "mivira [-o OUTPUT] INPUT...: reads the INPUT files, carrying state from one to the next,
  and writes the states to OUTPUT (its format from its extension) or as EDN to standard output."
  [& args]
  (let [[output inputs] (if (= "-o" (first args)) [(second args) (nnext args)] [nil args])]
    (when (empty? inputs)
      (fail "Usage: mivira [-o OUTPUT] INPUT..."))
    (try
      (let [states (api/read-paths nil nil inputs)]
        (if output
          (api/render-path nil nil states output)
          (api/render-output :edn nil states System/out)))
      (catch Exception e
        (fail (.getMessage e))))))
