package es.gob.ad.registros.sir.interModel.dao;

import es.gob.ad.registros.sir.interModel.dao.base.IDao;
import es.gob.ad.registros.sir.interModel.model.MensajeControl;

import java.util.List;

/**
 * The Interface IMensajeControlDao.
 */
public interface IMensajeControlDao extends IDao<MensajeControl, Long> {

	/**
	 * Returns every control message, with no state or date filter.
	 */
	List<MensajeControl> findAllMensajesControl();

	/**
	 * Same parameter pair as getAsientosPendientesEnvio: a state value and the last processed day
	 * bounding the search.
	 */
	List<MensajeControl> findMensajesControlPendientes(int itEnvio, int ultimoDiaProcesado);

	/**
	 * Looks up the control message for one asiento and one office.
	 */
	MensajeControl getMensajeControl(String idAsiento, String idOficina);

	/**
	 * Returns only identifiers, so callers load or enqueue each message separately.
	 */
	List<Long> getCdMcPendientesEnvio(int estado, int ultimoDiaProcesado);

	/**
	 * Counterpart of getMensajeControl restricted to messages not in the OK state.
	 */
	MensajeControl getMensajeControlNoOK(String idAsiento, String idOficina);

	/**
	 * Encolar mc pendientes.
	 * 
	 * @param tipoProceso
	 *            the tipo proceso
	 * @param ibIntermediacion
	 *            the ib intermediacion
	 * @param usuario
	 *            the usuario
	 * @param idOficinaOrigen
	 *            the id oficina origen
	 * @param idOficina
	 *            the id oficina
	 * @param cdMc
	 *            the cd mc
	 */
	void encolarMCPendientes(int tipoProceso, int ibIntermediacion, String usuario, String idOficinaOrigen,
			String idOficina, List<String> cdMc);

}
